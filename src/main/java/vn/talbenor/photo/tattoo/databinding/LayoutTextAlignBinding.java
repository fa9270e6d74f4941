/*
 * Binds layout_text_align, a LinearLayout root with three child LinearLayouts: llTextAlignCenter,
 * llTextAlignLeft and llTextAlignRight. inflate builds the tree, and bind resolves the children in
 * the order center, left, right, throwing with the first missing id. layoutTextAlign is the root
 * itself, so it and getRoot refer to one view.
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

public final class LayoutTextAlignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout layoutTextAlign;

  @NonNull
  public final LinearLayout llTextAlignCenter;

  @NonNull
  public final LinearLayout llTextAlignLeft;

  @NonNull
  public final LinearLayout llTextAlignRight;

  private LayoutTextAlignBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTextAlign, @NonNull LinearLayout llTextAlignCenter,
      @NonNull LinearLayout llTextAlignLeft, @NonNull LinearLayout llTextAlignRight) {
    this.rootView = rootView;
    this.layoutTextAlign = layoutTextAlign;
    this.llTextAlignCenter = llTextAlignCenter;
    this.llTextAlignLeft = llTextAlignLeft;
    this.llTextAlignRight = llTextAlignRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextAlignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextAlignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root is returned; attachToParent true requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.layout_text_align, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextAlignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is assigned and cannot reach the break, so id is still
      // definitely assigned on the error path; a root that is not a LinearLayout fails with
      // ClassCastException before any child is searched.
      LinearLayout layoutTextAlign = (LinearLayout) rootView;

      // Center is checked first, so if center and left are both absent, the message names
      // llTextAlignCenter.
      id = R.id.llTextAlignCenter;
      LinearLayout llTextAlignCenter = ViewBindings.findChildViewById(rootView, id);
      if (llTextAlignCenter == null) {
        break missingId;
      }

      id = R.id.llTextAlignLeft;
      LinearLayout llTextAlignLeft = ViewBindings.findChildViewById(rootView, id);
      if (llTextAlignLeft == null) {
        break missingId;
      }

      id = R.id.llTextAlignRight;
      LinearLayout llTextAlignRight = ViewBindings.findChildViewById(rootView, id);
      if (llTextAlignRight == null) {
        break missingId;
      }

      // rootView appears twice: as the root and as layoutTextAlign.
      return new LayoutTextAlignBinding((LinearLayout) rootView, layoutTextAlign,
          llTextAlignCenter, llTextAlignLeft, llTextAlignRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
