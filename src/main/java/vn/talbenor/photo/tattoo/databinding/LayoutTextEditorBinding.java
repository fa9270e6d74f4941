/*
 * Wraps the text-editor layout, whose root is a LinearLayout, and keeps direct references to five
 * LinearLayout children. Both inflate overloads build the view tree from
 * R.layout.layout_text_editor and pass it to bind. bind finds each child by id in a fixed order
 * and then builds the instance. If a child is missing, binding stops with a NullPointerException
 * that names its id, so a returned object always has every field set.
 */
package vn.talbenor.photo.tattoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.talbenor.photo.tattoo.R;

/**
 * Only bind can create instances, through the private constructor, so no field is ever null once
 * an object exists.
 */
public final class LayoutTextEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNeonFx;

  @NonNull
  public final LinearLayout llTextAlign;

  @NonNull
  public final LinearLayout llTextColor;

  @NonNull
  public final LinearLayout llTextShadow;

  @NonNull
  public final LinearLayout llTextStyle;

  private LayoutTextEditorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNeonFx,
      @NonNull LinearLayout llTextAlign, @NonNull LinearLayout llTextColor,
      @NonNull LinearLayout llTextShadow, @NonNull LinearLayout llTextStyle) {
    this.rootView = rootView;
    this.llNeonFx = llNeonFx;
    this.llTextAlign = llTextAlign;
    this.llTextColor = llTextColor;
    this.llTextShadow = llTextShadow;
    this.llTextStyle = llTextStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not applied, and the caller must
    // add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Attaching
    // always happens separately below, and a true attachToParent needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_text_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in the order written, and the first null breaks out with id still holding
    // that view's id. For example, if llNeonFx is found but llTextAlign is not, id is
    // R.id.llTextAlign and the last three lookups never run.
    missingId: {
      id = R.id.llNeonFx;
      LinearLayout llNeonFx = ViewBindings.findChildViewById(rootView, id);
      if (llNeonFx == null) {
        break missingId;
      }

      id = R.id.llTextAlign;
      LinearLayout llTextAlign = ViewBindings.findChildViewById(rootView, id);
      if (llTextAlign == null) {
        break missingId;
      }

      id = R.id.llTextColor;
      LinearLayout llTextColor = ViewBindings.findChildViewById(rootView, id);
      if (llTextColor == null) {
        break missingId;
      }

      id = R.id.llTextShadow;
      LinearLayout llTextShadow = ViewBindings.findChildViewById(rootView, id);
      if (llTextShadow == null) {
        break missingId;
      }

      id = R.id.llTextStyle;
      LinearLayout llTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (llTextStyle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and it is reached only after all
      // five children were found.
      return new LayoutTextEditorBinding((LinearLayout) rootView, llNeonFx, llTextAlign,
          llTextColor, llTextShadow, llTextStyle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message gives
    // a name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
