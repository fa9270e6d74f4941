/*
 * Binds the share layout, a LinearLayout root with three ImageViews, one FrameLayout and one
 * TextView. The inflate overloads create the tree and call bind, which resolves the five ids in a
 * fixed order. Only when every child is found is an instance built; otherwise a
 * NullPointerException names the first missing id.
 */
package vn.talbenor.photo.tattoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.talbenor.photo.tattoo.R;

/**
 * bind is the only caller of the private constructor, so all five children are non-null whenever
 * an instance exists.
 */
public final class ShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBackgroundPhoto;

  @NonNull
  public final ImageView imvHone;

  @NonNull
  public final ImageView imvShare;

  @NonNull
  public final FrameLayout llAdx;

  @NonNull
  public final TextView saveLocal;

  /**
   * The three ImageView parameters are passed by position, so their order must match the call in
   * bind or the fields would hold the wrong views.
   */
  private ShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBackgroundPhoto,
      @NonNull ImageView imvHone, @NonNull ImageView imvShare, @NonNull FrameLayout llAdx,
      @NonNull TextView saveLocal) {
    this.rootView = rootView;
    this.imgBackgroundPhoto = imgBackgroundPhoto;
    this.imvHone = imvHone;
    this.imvShare = imvShare;
    this.llAdx = llAdx;
    this.saveLocal = saveLocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout parameters are not applied, and the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflation, and a true attachToParent with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order: img_background_photo, imvHone, imvShare, llAdx, save_local. If img_background_photo
    // and imvHone are found but imvShare is not, id stays R.id.imvShare, the last two lookups are
    // skipped, and only imvShare is reported.
    missingId: {
      id = R.id.img_background_photo;
      ImageView imgBackgroundPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundPhoto == null) {
        break missingId;
      }

      id = R.id.imvHone;
      ImageView imvHone = ViewBindings.findChildViewById(rootView, id);
      if (imvHone == null) {
        break missingId;
      }

      id = R.id.imvShare;
      ImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.llAdx;
      FrameLayout llAdx = ViewBindings.findChildViewById(rootView, id);
      if (llAdx == null) {
        break missingId;
      }

      id = R.id.save_local;
      TextView saveLocal = ViewBindings.findChildViewById(rootView, id);
      if (saveLocal == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and fails with a ClassCastException otherwise.
      return new ShareBinding((LinearLayout) rootView, imgBackgroundPhoto, imvHone, imvShare,
          llAdx, saveLocal);
    }
    // getResourceName gives the exception a readable resource name in place of the raw id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
