/*
 * Holds typed references to the views of the follow_insta layout: a RelativeLayout root with one
 * text view and five image views. Both inflate overloads pass the inflated root to bind, which
 * resolves the six children by id in a fixed order. It either builds the binding or throws, naming
 * an id it could not find. Callers attach getRoot to the screen and use the public fields to reach
 * the children.
 */
package vn.talbenor.photo.tattoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.talbenor.photo.tattoo.R;

public final class FollowInstaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnFl;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imBg;

  @NonNull
  public final ImageView imv1;

  @NonNull
  public final ImageView imv2;

  @NonNull
  public final ImageView imv3;

  private FollowInstaBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnFl,
      @NonNull ImageView icBack, @NonNull ImageView imBg, @NonNull ImageView imv1,
      @NonNull ImageView imv2, @NonNull ImageView imv3) {
    this.rootView = rootView;
    this.btnFl = btnFl;
    this.icBack = icBack;
    this.imBg = imBg;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.imv3 = imv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowInstaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowInstaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, not parent, for bind to use;
    // addView then attaches it, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.follow_insta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowInstaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btn_fl;
      // The type comes from this assignment, so a view under this id of another class throws
      // ClassCastException here instead of returning null.
      TextView btnFl = ViewBindings.findChildViewById(rootView, id);
      if (btnFl == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.im_bg;
      ImageView imBg = ViewBindings.findChildViewById(rootView, id);
      if (imBg == null) {
        break missingId;
      }

      id = R.id.imv_1;
      ImageView imv1 = ViewBindings.findChildViewById(rootView, id);
      if (imv1 == null) {
        break missingId;
      }

      id = R.id.imv_2;
      ImageView imv2 = ViewBindings.findChildViewById(rootView, id);
      if (imv2 == null) {
        break missingId;
      }

      id = R.id.imv_3;
      ImageView imv3 = ViewBindings.findChildViewById(rootView, id);
      if (imv3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FollowInstaBinding((RelativeLayout) rootView, btnFl, icBack, imBg, imv1, imv2,
          imv3);
    }
    // Only reached by break, so id keeps the failed lookup; if imv_2 is absent while btn_fl
    // through imv_1 exist, id is R.id.imv_2 and getResourceName expands it to its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
