/*
 * Binds the ideas_activity layout. inflate builds the tree from R.layout.ideas_activity, and bind
 * looks up the gallery grid, the icArrowBack image and the layoutAds frame beneath the
 * LinearLayout root, failing with the name of the first id not found. Instances are made only in
 * bind, so each public field refers to a view that was present when bind ran.
 */
package vn.talbenor.photo.tattoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.talbenor.photo.tattoo.R;

public final class IdeasActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gallery;

  @NonNull
  public final ImageView icArrowBack;

  @NonNull
  public final FrameLayout layoutAds;

  private IdeasActivityBinding(@NonNull LinearLayout rootView, @NonNull GridView gallery,
      @NonNull ImageView icArrowBack, @NonNull FrameLayout layoutAds) {
    this.rootView = rootView;
    this.gallery = gallery;
    this.icArrowBack = icArrowBack;
    this.layoutAds = layoutAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdeasActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdeasActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; the parent only shapes the layout
    // params, and addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ideas_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdeasActivityBinding bind(@NonNull View rootView) {
    int id;
    // Checks gallery, then ic_arrow_back, then layout_ads; id is set before each lookup, so the
    // error after the block names the one that failed.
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

      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new IdeasActivityBinding((LinearLayout) rootView, gallery, icArrowBack, layoutAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
