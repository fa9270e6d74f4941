/*
 * Holds typed references to the ten views of the exit layout: two text views used as yes and no
 * choices, a confirmation text, a logo, several LinearLayouts, a ProgressBar and loading views.
 * The class is abstract and extends ViewDataBinding, so instances come only from the static
 * inflate and bind methods. Those methods pass the layout id to the data-binding runtime, which
 * returns the concrete subclass wired to the inflated tree.
 */
package my.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import my.core.R;

public abstract class TeamLayoutExitAdxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgSplashAdx;

  @NonNull
  public final TextView btnNoExit;

  @NonNull
  public final TextView btnYesExit;

  @NonNull
  public final LinearLayout frameAdx;

  @NonNull
  public final ImageView imvLogo;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final LinearLayout layoutLoadAd;

  @NonNull
  public final ProgressBar pgbSplash;

  @NonNull
  public final TextView tvConfirmExit;

  @NonNull
  public final AppCompatTextView txtLoading;

  /**
   * Each view reference is fixed once here in a final field. _localFieldCount tells
   * ViewDataBinding how many observed variables it must track.
   */
  protected TeamLayoutExitAdxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgSplashAdx, TextView btnNoExit, TextView btnYesExit,
      LinearLayout frameAdx, ImageView imvLogo, LinearLayout layoutAds, LinearLayout layoutLoadAd,
      ProgressBar pgbSplash, TextView tvConfirmExit, AppCompatTextView txtLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSplashAdx = bgSplashAdx;
    this.btnNoExit = btnNoExit;
    this.btnYesExit = btnYesExit;
    this.frameAdx = frameAdx;
    this.imvLogo = imvLogo;
    this.layoutAds = layoutAds;
    this.layoutLoadAd = layoutLoadAd;
    this.pgbSplash = pgbSplash;
    this.tvConfirmExit = tvConfirmExit;
    this.txtLoading = txtLoading;
  }

  /**
   * Uses the default component. A non-null parent provides layout params for the root, and
   * attachToParent decides whether the root is also added to it.
   */
  @NonNull
  public static TeamLayoutExitAdxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamLayoutExitAdxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id picks which binding the runtime builds, and the generic type fixes what this
    // method returns. The component may be null.
    return ViewDataBinding.<TeamLayoutExitAdxBinding>inflateInternal(inflater, R.layout.team_layout_exit_adx, parent, attachToParent, component);
  }

  @NonNull
  public static TeamLayoutExitAdxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamLayoutExitAdxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no layout params from a container until the caller
    // places it in one.
    return ViewDataBinding.<TeamLayoutExitAdxBinding>inflateInternal(inflater, R.layout.team_layout_exit_adx, null, false, component);
  }

  public static TeamLayoutExitAdxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamLayoutExitAdxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this exit layout, since the runtime looks the binding up by
    // this layout id and the result is cast to this type.
    return (TeamLayoutExitAdxBinding)bind(component, view, R.layout.team_layout_exit_adx);
  }
}
