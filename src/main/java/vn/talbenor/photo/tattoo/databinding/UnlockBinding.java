/*
 * Binds the unlock layout, whose root is a RelativeLayout, unlike the LinearLayout roots of the
 * other bindings here. It holds three AppCompatImageView children. inflate builds the tree and
 * hands it to bind, which finds the children in order, builds the instance once all are found, and
 * throws a NullPointerException naming the first missing id.
 */
package vn.talbenor.photo.tattoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.talbenor.photo.tattoo.R;

/**
 * Only bind creates instances, so btnClose, btnUnlock and imUnlockBg are never null.
 */
public final class UnlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnUnlock;

  @NonNull
  public final AppCompatImageView imUnlockBg;

  /**
   * All three children share the AppCompatImageView type, so the argument order must match the
   * call in bind, or the fields would silently hold the wrong views.
   */
  private UnlockBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatImageView btnUnlock, @NonNull AppCompatImageView imUnlockBg) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUnlock = btnUnlock;
    this.imUnlockBg = imUnlockBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true, the parent must be
    // non-null for addView to work.
    View root = inflater.inflate(R.layout.unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go btn_close, btn_unlock, im_unlock_bg, and the first null leaves id on that view.
    // If btn_close is found but btn_unlock is not, im_unlock_bg is never searched and the message
    // names btn_unlock.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      AppCompatImageView btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.im_unlock_bg;
      AppCompatImageView imUnlockBg = ViewBindings.findChildViewById(rootView, id);
      if (imUnlockBg == null) {
        break missingId;
      }

      // The cast here is to RelativeLayout, so the layout root must be a RelativeLayout or a
      // subclass of it.
      return new UnlockBinding((RelativeLayout) rootView, btnClose, btnUnlock, imUnlockBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
