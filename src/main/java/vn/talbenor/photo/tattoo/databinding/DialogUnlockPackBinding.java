/*
 * Holds typed references to the views of the dialog_unlock_pack layout: a RelativeLayout root with
 * two linear layouts and three text views. Both inflate overloads hand the inflated root to bind,
 * which resolves five children by id in a fixed order. It either builds the binding or throws,
 * naming an id it could not find. Callers attach getRoot to a dialog and reach the children
 * through the public fields.
 */
package vn.talbenor.photo.tattoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.talbenor.photo.tattoo.R;

public final class DialogUnlockPackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLoadAd;

  @NonNull
  public final LinearLayout llPreshow;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private DialogUnlockPackBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llLoadAd,
      @NonNull LinearLayout llPreshow, @NonNull TextView tvBtnCancel, @NonNull TextView tvDes,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llLoadAd = llLoadAd;
    this.llPreshow = llPreshow;
    this.tvBtnCancel = tvBtnCancel;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockPackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters; placing it is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the dialog layout's root rather than parent;
    // attaching is done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_unlock_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockPackBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.ll_load_ad;
      // The target type comes from this assignment, so a view with this id of a different class
      // throws ClassCastException here rather than returning null.
      LinearLayout llLoadAd = ViewBindings.findChildViewById(rootView, id);
      if (llLoadAd == null) {
        break missingId;
      }

      id = R.id.ll_preshow;
      LinearLayout llPreshow = ViewBindings.findChildViewById(rootView, id);
      if (llPreshow == null) {
        break missingId;
      }

      id = R.id.tv_btn_cancel;
      TextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogUnlockPackBinding((RelativeLayout) rootView, llLoadAd, llPreshow,
          tvBtnCancel, tvDes, tvTitle);
    }
    // Only reached by break, so id names the failed lookup; with tv_des absent, id is R.id.tv_des
    // and getResourceName expands it to its package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
