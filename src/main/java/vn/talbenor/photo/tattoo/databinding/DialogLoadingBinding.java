package vn.talbenor.photo.tattoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.talbenor.photo.tattoo.R;

/**
 * Data-binding base for dialog_loading; the concrete instance is DialogLoadingBindingImpl, created
 * through the binding library.
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTipLoad;

  protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTipLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTipLoad = tvTipLoad;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same
   * as {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}, use this only when
   *  the Application(scope of the DataBindingComponent) is different from default
   *  DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns null-free only if R.layout.dialog_loading is a data-binding layout; the library
    // picks the implementation class by layout id.
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same
   * as {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}, use this only when
   *  the Application(scope of the DataBindingComponent) is different from default
   *  DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with no parent and no attaching.
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
  }

  public static DialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behavior is same
   * as {@link DataBindingUtil#bind(View)}, use this only when
   *  the Application(scope of the DataBindingComponent) is different from default
   *  DataBindingComponent.
   */
  @Deprecated
  public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_loading.
    return (DialogLoadingBinding)bind(component, view, R.layout.dialog_loading);
  }
}
