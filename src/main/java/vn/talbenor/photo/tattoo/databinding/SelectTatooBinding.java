/*
 * Binds the select_tatoo layout: a LinearLayout root holding a GridView, a HorizontalScrollView,
 * an ImageView and an inner LinearLayout. The inflate overloads create the tree and delegate to
 * bind. bind checks the four ids in a fixed order and builds the instance only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package vn.talbenor.photo.tattoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.talbenor.photo.tattoo.R;

/**
 * The private constructor is used only by bind, so all four children are non-null in every
 * instance.
 */
public final class SelectTatooBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gallery;

  @NonNull
  public final HorizontalScrollView hsvView;

  @NonNull
  public final ImageView icArrowBack;

  @NonNull
  public final LinearLayout llHsvView;

  private SelectTatooBinding(@NonNull LinearLayout rootView, @NonNull GridView gallery,
      @NonNull HorizontalScrollView hsvView, @NonNull ImageView icArrowBack,
      @NonNull LinearLayout llHsvView) {
    this.rootView = rootView;
    this.gallery = gallery;
    this.hsvView = hsvView;
    this.icArrowBack = icArrowBack;
    this.llHsvView = llHsvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTatooBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps no layout parameters from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTatooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout attributes. Attaching happens separately, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.select_tatoo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTatooBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run as gallery, hsvView, ic_arrow_back, then llHsvView, and the first null leaves id
    // on that view. If only llHsvView is missing, the first three are found and the message names
    // llHsvView.
    missingId: {
      id = R.id.gallery;
      GridView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.hsvView;
      HorizontalScrollView hsvView = ViewBindings.findChildViewById(rootView, id);
      if (hsvView == null) {
        break missingId;
      }

      id = R.id.ic_arrow_back;
      ImageView icArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (icArrowBack == null) {
        break missingId;
      }

      id = R.id.llHsvView;
      LinearLayout llHsvView = ViewBindings.findChildViewById(rootView, id);
      if (llHsvView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a wrong root
      // type shows up as a ClassCastException here.
      return new SelectTatooBinding((LinearLayout) rootView, gallery, hsvView, icArrowBack,
          llHsvView);
    }
    // getResourceName converts the stored id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
