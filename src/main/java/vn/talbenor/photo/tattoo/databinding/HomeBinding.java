/*
 * Gives typed access to the views of the home layout. Either inflate overload turns R.layout.home
 * into a view tree and passes its root to bind. bind looks up each required child by id in a fixed
 * order, stops at the first one that is missing, and otherwise hands all the views to the private
 * constructor. The resulting object only holds references to views inside that one tree, with
 * getRoot returning the outer LinearLayout, and its public fields are final, so they never point
 * at another view after construction.
 */
package vn.talbenor.photo.tattoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.talbenor.photo.tattoo.R;

public final class HomeBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot returns it, and llHome refers to
   * this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adxFrame;

  @NonNull
  public final ImageView crossCut;

  @NonNull
  public final ImageView crossHc;

  @NonNull
  public final ImageView crossReverse;

  @NonNull
  public final ImageView icBarMoreAds;

  @NonNull
  public final ImageView icMoreApp;

  @NonNull
  public final ImageView icSettings;

  @NonNull
  public final ImageView icWn;

  @NonNull
  public final LinearLayout layoutGallery;

  @NonNull
  public final LinearLayout layoutIdeas;

  @NonNull
  public final LinearLayout layoutMyDesign;

  @NonNull
  public final LinearLayout layoutSample;

  @NonNull
  public final LinearLayout llCross;

  /**
   * Not found by a child lookup: it is rootView under a second name, so both fields refer to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llPack4;

  @NonNull
  public final LinearLayout llnewArr;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null; the
   * arguments are stored as given with no further checks.
   */
  private HomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adxFrame,
      @NonNull ImageView crossCut, @NonNull ImageView crossHc, @NonNull ImageView crossReverse,
      @NonNull ImageView icBarMoreAds, @NonNull ImageView icMoreApp, @NonNull ImageView icSettings,
      @NonNull ImageView icWn, @NonNull LinearLayout layoutGallery,
      @NonNull LinearLayout layoutIdeas, @NonNull LinearLayout layoutMyDesign,
      @NonNull LinearLayout layoutSample, @NonNull LinearLayout llCross,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llHot, @NonNull LinearLayout llPack4,
      @NonNull LinearLayout llnewArr) {
    this.rootView = rootView;
    this.adxFrame = adxFrame;
    this.crossCut = crossCut;
    this.crossHc = crossHc;
    this.crossReverse = crossReverse;
    this.icBarMoreAds = icBarMoreAds;
    this.icMoreApp = icMoreApp;
    this.icSettings = icSettings;
    this.icWn = icWn;
    this.layoutGallery = layoutGallery;
    this.layoutIdeas = layoutIdeas;
    this.layoutMyDesign = layoutMyDesign;
    this.layoutSample = layoutSample;
    this.llCross = llCross;
    this.llHome = llHome;
    this.llHot = llHot;
    this.llPack4 = llPack4;
    this.llnewArr = llnewArr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so that inflate
    // returns the layout's own root rather than the parent; the parent, if given, still supplies
    // layout params for that root.
    View root = inflater.inflate(R.layout.home, parent, false);
    // Attaching is done by hand here, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code after it, and
    // reaching the return inside means every lookup succeeded. Lookups run in the order written,
    // so if both cross_hc and ic_wn are absent, the error names cross_hc and ic_wn is never
    // searched.
    missingId: {
      id = R.id.adx_frame;
      FrameLayout adxFrame = ViewBindings.findChildViewById(rootView, id);
      if (adxFrame == null) {
        break missingId;
      }

      id = R.id.cross_cut;
      ImageView crossCut = ViewBindings.findChildViewById(rootView, id);
      if (crossCut == null) {
        break missingId;
      }

      id = R.id.cross_hc;
      ImageView crossHc = ViewBindings.findChildViewById(rootView, id);
      if (crossHc == null) {
        break missingId;
      }

      id = R.id.cross_reverse;
      ImageView crossReverse = ViewBindings.findChildViewById(rootView, id);
      if (crossReverse == null) {
        break missingId;
      }

      id = R.id.ic_bar_more_ads;
      ImageView icBarMoreAds = ViewBindings.findChildViewById(rootView, id);
      if (icBarMoreAds == null) {
        break missingId;
      }

      id = R.id.ic_more_app;
      ImageView icMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (icMoreApp == null) {
        break missingId;
      }

      id = R.id.ic_settings;
      ImageView icSettings = ViewBindings.findChildViewById(rootView, id);
      if (icSettings == null) {
        break missingId;
      }

      id = R.id.ic_wn;
      ImageView icWn = ViewBindings.findChildViewById(rootView, id);
      if (icWn == null) {
        break missingId;
      }

      id = R.id.layout_gallery;
      LinearLayout layoutGallery = ViewBindings.findChildViewById(rootView, id);
      if (layoutGallery == null) {
        break missingId;
      }

      id = R.id.layout_ideas;
      LinearLayout layoutIdeas = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdeas == null) {
        break missingId;
      }

      id = R.id.layout_my_design;
      LinearLayout layoutMyDesign = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyDesign == null) {
        break missingId;
      }

      id = R.id.layout_sample;
      LinearLayout layoutSample = ViewBindings.findChildViewById(rootView, id);
      if (layoutSample == null) {
        break missingId;
      }

      id = R.id.llCross;
      LinearLayout llCross = ViewBindings.findChildViewById(rootView, id);
      if (llCross == null) {
        break missingId;
      }

      // Taken from rootView itself by cast rather than by lookup, since findChildViewById searches
      // only the root's descendants. This step leaves id unchanged and cannot break out, so a root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llHome = (LinearLayout) rootView;

      id = R.id.llHot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.llPack4;
      LinearLayout llPack4 = ViewBindings.findChildViewById(rootView, id);
      if (llPack4 == null) {
        break missingId;
      }

      id = R.id.llnew_arr;
      LinearLayout llnewArr = ViewBindings.findChildViewById(rootView, id);
      if (llnewArr == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llHome.
      return new HomeBinding((LinearLayout) rootView, adxFrame, crossCut, crossHc, crossReverse,
          icBarMoreAds, icMoreApp, icSettings, icWn, layoutGallery, layoutIdeas, layoutMyDesign,
          layoutSample, llCross, llHome, llHot, llPack4, llnewArr);
    }
    // Turns the numeric id into its resource name, of the form package:id/cross_hc, for the
    // message; the failure surfaces as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
