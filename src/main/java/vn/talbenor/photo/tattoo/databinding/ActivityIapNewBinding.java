/*
 * Binds R.layout.activity_iap_new: inflate builds the view tree, then bind looks up btn_iap,
 * hlv_slide and ic_close in that order and wraps them with the RelativeLayout root. bind throws
 * NullPointerException naming the first id it cannot find, so a layout that lacks any of the three
 * fails at inflation.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.talbenor.photo.tattoo.R;

/**
 * Binding for R.layout.activity_iap_new with three required children: btn_iap, hlv_slide and
 * ic_close.
 */
public final class ActivityIapNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnIap;

  @NonNull
  public final RecyclerView hlvSlide;

  @NonNull
  public final ImageView icClose;

  private ActivityIapNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnIap,
      @NonNull RecyclerView hlvSlide, @NonNull ImageView icClose) {
    this.rootView = rootView;
    this.btnIap = btnIap;
    this.hlvSlide = hlvSlide;
    this.icClose = icClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIapNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_iap_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIapNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking, so break missingId leaves the failing id
    // there for the message.
    missingId: {
      id = R.id.btn_iap;
      TextView btnIap = ViewBindings.findChildViewById(rootView, id);
      if (btnIap == null) {
        break missingId;
      }

      id = R.id.hlv_slide;
      RecyclerView hlvSlide = ViewBindings.findChildViewById(rootView, id);
      if (hlvSlide == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityIapNewBinding((RelativeLayout) rootView, btnIap, hlvSlide, icClose);
    }
    // getResourceName gives the full name, such as vn.talbenor.photo.tattoo:id/hlv_slide when the
    // list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
