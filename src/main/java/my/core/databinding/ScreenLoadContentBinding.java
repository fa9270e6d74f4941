/*
 * Declares typed fields for five views of the loading-screen layout and the static entry points
 * that inflate or bind it through androidx ViewDataBinding. The five views are a
 * LottieAnimationView, a LinearLayout and three TextViews. Every inflate overload ends in
 * inflateInternal with R.layout.screen_load_content and either the caller's component or
 * DataBindingUtil's default one. Both bind overloads end in ViewDataBinding's static bind.
 * ScreenLoadContentBindingImpl looks the views up and supplies them to the protected constructor.
 */
package my.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import my.core.R;

public abstract class ScreenLoadContentBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout layoutAppInfor;

  @NonNull
  public final TextView tvCopyRight;

  @NonNull
  public final TextView tvInfor;

  @NonNull
  public final TextView tvTipLoad;

  /**
   * The constructor only stores views that the subclass has already found. _localFieldCount counts
   * the observable fields tracked, and ScreenLoadContentBindingImpl passes 0.
   */
  protected ScreenLoadContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LinearLayout layoutAppInfor, TextView tvCopyRight,
      TextView tvInfor, TextView tvTipLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.layoutAppInfor = layoutAppInfor;
    this.tvCopyRight = tvCopyRight;
    this.tvInfor = tvInfor;
    this.tvTipLoad = tvTipLoad;
  }

  @NonNull
  public static ScreenLoadContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenLoadContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root when attachToRoot is true, and
    // returns the binding created for the layout's root view.
    return ViewDataBinding.<ScreenLoadContentBinding>inflateInternal(inflater, R.layout.screen_load_content, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenLoadContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenLoadContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view without container layout parameters.
    return ViewDataBinding.<ScreenLoadContentBinding>inflateInternal(inflater, R.layout.screen_load_content, null, false, component);
  }

  public static ScreenLoadContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenLoadContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the library choose the binding class for the view. The cast narrows its
    // ViewDataBinding result to this type.
    return (ScreenLoadContentBinding)bind(component, view, R.layout.screen_load_content);
  }
}
