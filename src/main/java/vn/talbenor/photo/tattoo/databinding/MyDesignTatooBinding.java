/*
 * Binds the my_design_tatoo layout: a LinearLayout root holding a GridView and an ImageView. The
 * inflate overloads build the tree and delegate to bind, which finds both children by id. A
 * missing child ends binding with a NullPointerException that names it.
 */
package vn.talbenor.photo.tattoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.talbenor.photo.tattoo.R;

/**
 * The private constructor is reached only after both lookups succeed, so gallery and icArrowBack
 * are never null.
 */
public final class MyDesignTatooBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gallery;

  @NonNull
  public final ImageView icArrowBack;

  private MyDesignTatooBinding(@NonNull LinearLayout rootView, @NonNull GridView gallery,
      @NonNull ImageView icArrowBack) {
    this.rootView = rootView;
    this.gallery = gallery;
    this.icArrowBack = icArrowBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDesignTatooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDesignTatooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true, the parent must be non-null
    // for addView to work.
    View root = inflater.inflate(R.layout.my_design_tatoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDesignTatooBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // gallery is looked up before ic_arrow_back, so when both are missing, the error names
    // gallery.
    missingId: {
      id = R.id.gallery;
      GridView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.ic_arrow_back;
      ImageView icArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (icArrowBack == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with a
      // ClassCastException.
      return new MyDesignTatooBinding((LinearLayout) rootView, gallery, icArrowBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
