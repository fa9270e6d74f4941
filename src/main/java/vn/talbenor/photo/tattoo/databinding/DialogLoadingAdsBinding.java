/*
 * Holds typed references to the views of the dialog_loading_ads layout: a RelativeLayout root with
 * an image view, two linear layouts, a progress bar and a text view. Both inflate overloads hand
 * the inflated root to bind, which resolves five children by id in a fixed order. It either builds
 * the binding or throws, naming an id it could not find. Callers attach getRoot to the screen and
 * reach the children through the public fields.
 */
package vn.talbenor.photo.tattoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.talbenor.photo.tattoo.R;

public final class DialogLoadingAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView bgSplashAdx;

  @NonNull
  public final LinearLayout frameAdx;

  @NonNull
  public final LinearLayout layoutLoadAd;

  @NonNull
  public final ProgressBar pgbSplash;

  @NonNull
  public final AppCompatTextView txtLoading;

  private DialogLoadingAdsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView bgSplashAdx, @NonNull LinearLayout frameAdx,
      @NonNull LinearLayout layoutLoadAd, @NonNull ProgressBar pgbSplash,
      @NonNull AppCompatTextView txtLoading) {
    this.rootView = rootView;
    this.bgSplashAdx = bgSplashAdx;
    this.frameAdx = frameAdx;
    this.layoutLoadAd = layoutLoadAd;
    this.pgbSplash = pgbSplash;
    this.txtLoading = txtLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container; the caller must
    // place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of
    // parent and bind runs on the right view; parent only supplies layout parameters, and addView
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingAdsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.bg_splash_adx;
      // findChildViewById takes its type from this assignment, so a view with this id but of
      // another class throws ClassCastException here instead of yielding null.
      AppCompatImageView bgSplashAdx = ViewBindings.findChildViewById(rootView, id);
      if (bgSplashAdx == null) {
        break missingId;
      }

      id = R.id.frame_adx;
      LinearLayout frameAdx = ViewBindings.findChildViewById(rootView, id);
      if (frameAdx == null) {
        break missingId;
      }

      id = R.id.layoutLoadAd;
      LinearLayout layoutLoadAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadAd == null) {
        break missingId;
      }

      id = R.id.pgbSplash;
      ProgressBar pgbSplash = ViewBindings.findChildViewById(rootView, id);
      if (pgbSplash == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      AppCompatTextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogLoadingAdsBinding((RelativeLayout) rootView, bgSplashAdx, frameAdx,
          layoutLoadAd, pgbSplash, txtLoading);
    }
    // Reached only through break, so id still holds the failed lookup; if frame_adx is absent, id
    // is R.id.frame_adx and getResourceName gives its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
