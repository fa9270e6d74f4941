/*
 * Declares typed fields for six views of the exit-app layout and the static entry points that
 * inflate or bind it through androidx ViewDataBinding. Every inflate overload ends in
 * inflateInternal with R.layout.my_layout_ad_exit_app. Each one passes either the caller's
 * component or DataBindingUtil's default component. Both bind overloads end in ViewDataBinding's
 * static bind. The concrete MyLayoutAdExitAppBindingImpl collects the view instances and passes
 * them to the protected constructor.
 */
package my.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import my.core.R;

public abstract class MyLayoutAdExitAppBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adxNativeExit;

  @NonNull
  public final TextView btnNoExit;

  @NonNull
  public final TextView btnYesExit;

  @NonNull
  public final ImageView imvLogo;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final LinearLayout layoutExit;

  /**
   * The constructor only stores views that the subclass has already looked up. _localFieldCount is
   * the number of observable fields the binding tracks, and MyLayoutAdExitAppBindingImpl passes 0.
   */
  protected MyLayoutAdExitAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adxNativeExit, TextView btnNoExit, TextView btnYesExit, ImageView imvLogo,
      LinearLayout layoutAds, LinearLayout layoutExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adxNativeExit = adxNativeExit;
    this.btnNoExit = btnNoExit;
    this.btnYesExit = btnYesExit;
    this.imvLogo = imvLogo;
    this.layoutAds = layoutAds;
    this.layoutExit = layoutExit;
  }

  @NonNull
  public static MyLayoutAdExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set with DataBindingUtil.setDefaultComponent, or
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyLayoutAdExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it when attachToRoot is true, and returns the
    // binding for the layout's root view.
    return ViewDataBinding.<MyLayoutAdExitAppBinding>inflateInternal(inflater, R.layout.my_layout_ad_exit_app, root, attachToRoot, component);
  }

  @NonNull
  public static MyLayoutAdExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyLayoutAdExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false produces a detached view whose root element gets no layout
    // parameters from a container.
    return ViewDataBinding.<MyLayoutAdExitAppBinding>inflateInternal(inflater, R.layout.my_layout_ad_exit_app, null, false, component);
  }

  public static MyLayoutAdExitAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyLayoutAdExitAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the static bind returns a plain ViewDataBinding. The layout ID
    // tells the library which binding class to create for the view.
    return (MyLayoutAdExitAppBinding)bind(component, view, R.layout.my_layout_ad_exit_app);
  }
}
