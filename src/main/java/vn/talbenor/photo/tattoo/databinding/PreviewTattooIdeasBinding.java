/*
 * Binds the preview_tattoo_ideas layout, whose LinearLayout root holds eight ImageViews, one
 * FrameLayout and one TextView, and exposes each child as a public final field. The inflate
 * overloads create the tree from the layout resource and call bind. bind resolves the ten ids in a
 * fixed order, and the first one that cannot be found ends binding with a NullPointerException
 * naming it. A returned object therefore always holds all ten children.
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
 * Instances come only from bind through the private constructor, so the ten fields are set once
 * and never change.
 */
public final class PreviewTattooIdeasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icShareInsta2;

  @NonNull
  public final ImageView icShareMes2;

  @NonNull
  public final ImageView icShareTw2;

  @NonNull
  public final ImageView icShareWs2;

  @NonNull
  public final ImageView imgBackgroundPhoto;

  @NonNull
  public final ImageView imgFb;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvHone;

  @NonNull
  public final FrameLayout llAdx;

  @NonNull
  public final TextView saveLocal;

  /**
   * The parameter order must match the call in bind: the ten children are passed by position, and
   * several share the ImageView type, so swapping two would bind the wrong views without any
   * compile error.
   */
  private PreviewTattooIdeasBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icShareInsta2, @NonNull ImageView icShareMes2,
      @NonNull ImageView icShareTw2, @NonNull ImageView icShareWs2,
      @NonNull ImageView imgBackgroundPhoto, @NonNull ImageView imgFb, @NonNull ImageView imvBack,
      @NonNull ImageView imvHone, @NonNull FrameLayout llAdx, @NonNull TextView saveLocal) {
    this.rootView = rootView;
    this.icShareInsta2 = icShareInsta2;
    this.icShareMes2 = icShareMes2;
    this.icShareTw2 = icShareTw2;
    this.icShareWs2 = icShareWs2;
    this.imgBackgroundPhoto = imgBackgroundPhoto;
    this.imgFb = imgFb;
    this.imvBack = imvBack;
    this.imvHone = imvHone;
    this.llAdx = llAdx;
    this.saveLocal = saveLocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewTattooIdeasBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout parameters are dropped until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewTattooIdeasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. It is added only if attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.preview_tattoo_ideas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewTattooIdeasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ten lookups stop at the first missing view. For example, if ic_share_insta_2 through
    // imvHone are found but llAdx is not, id holds R.id.llAdx, save_local is never searched, and
    // the message names llAdx.
    missingId: {
      id = R.id.ic_share_insta_2;
      ImageView icShareInsta2 = ViewBindings.findChildViewById(rootView, id);
      if (icShareInsta2 == null) {
        break missingId;
      }

      id = R.id.ic_share_mes_2;
      ImageView icShareMes2 = ViewBindings.findChildViewById(rootView, id);
      if (icShareMes2 == null) {
        break missingId;
      }

      id = R.id.ic_share_tw_2;
      ImageView icShareTw2 = ViewBindings.findChildViewById(rootView, id);
      if (icShareTw2 == null) {
        break missingId;
      }

      id = R.id.ic_share_ws_2;
      ImageView icShareWs2 = ViewBindings.findChildViewById(rootView, id);
      if (icShareWs2 == null) {
        break missingId;
      }

      id = R.id.img_background_photo;
      ImageView imgBackgroundPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundPhoto == null) {
        break missingId;
      }

      id = R.id.img_fb;
      ImageView imgFb = ViewBindings.findChildViewById(rootView, id);
      if (imgFb == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvHone;
      ImageView imvHone = ViewBindings.findChildViewById(rootView, id);
      if (imvHone == null) {
        break missingId;
      }

      id = R.id.llAdx;
      // llAdx is declared as a FrameLayout, so the view with this id in the layout must be a
      // FrameLayout or one of its subclasses.
      FrameLayout llAdx = ViewBindings.findChildViewById(rootView, id);
      if (llAdx == null) {
        break missingId;
      }

      id = R.id.save_local;
      TextView saveLocal = ViewBindings.findChildViewById(rootView, id);
      if (saveLocal == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a LinearLayout, even
      // after all ten children were found.
      return new PreviewTattooIdeasBinding((LinearLayout) rootView, icShareInsta2, icShareMes2,
          icShareTw2, icShareWs2, imgBackgroundPhoto, imgFb, imvBack, imvHone, llAdx, saveLocal);
    }
    // The numeric id in the exception message becomes a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
