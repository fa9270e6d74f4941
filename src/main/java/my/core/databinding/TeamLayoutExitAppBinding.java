/*
 * Holds typed references to the four views of the exit-app layout: a background image, a loading
 * LinearLayout, a ProgressBar and a loading text. The class is abstract and extends
 * ViewDataBinding, so instances are obtained only through the static inflate and bind methods.
 * Those methods rely on the data-binding runtime to build the concrete subclass for this layout
 * id.
 */
package my.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import my.core.R;

public abstract class TeamLayoutExitAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgSplashAdx;

  @NonNull
  public final LinearLayout layoutLoadAd;

  @NonNull
  public final ProgressBar pgbSplash;

  @NonNull
  public final AppCompatTextView txtLoading;

  /**
   * Stores each located view once in a final field. _localFieldCount is forwarded so
   * ViewDataBinding can size its tracking of observed variables.
   */
  protected TeamLayoutExitAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgSplashAdx, LinearLayout layoutLoadAd, ProgressBar pgbSplash,
      AppCompatTextView txtLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSplashAdx = bgSplashAdx;
    this.layoutLoadAd = layoutLoadAd;
    this.pgbSplash = pgbSplash;
    this.txtLoading = txtLoading;
  }

  /**
   * Falls back to the default component. The parent's layout params apply to the root, and the
   * root joins the parent only if attachToParent is true.
   */
  @NonNull
  public static TeamLayoutExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamLayoutExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component, possibly null, reaches any binding adapters in the layout through the
    // runtime.
    return ViewDataBinding.<TeamLayoutExitAppBinding>inflateInternal(inflater, R.layout.team_layout_exit_app, parent, attachToParent, component);
  }

  @NonNull
  public static TeamLayoutExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamLayoutExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a container
    // before its layout size attributes take effect.
    return ViewDataBinding.<TeamLayoutExitAppBinding>inflateInternal(inflater, R.layout.team_layout_exit_app, null, false, component);
  }

  public static TeamLayoutExitAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamLayoutExitAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime resolves the binding from this layout id, so the view passed in must be the root
    // of that layout for the cast to this type to hold.
    return (TeamLayoutExitAppBinding)bind(component, view, R.layout.team_layout_exit_app);
  }
}
