/*
 * Holds typed references to the editor layout: a LinearLayout root, image views, two FrameLayout
 * slots, several linear layouts, a PhotoView, a SeekBar, a StickerView and a text view. Both
 * inflate overloads hand the inflated root to bind, which resolves fourteen children by id in a
 * fixed order. It throws on the first absent child, otherwise builds the binding. The root is
 * exposed twice, through getRoot and through activityMain, and all other fields are its
 * descendants.
 */
package vn.talbenor.photo.tattoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import core.libs.sticker.StickerView;

import vn.talbenor.photo.tattoo.R;

public final class EditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root directly instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ImageView imHome;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final ImageView imvHone;

  @NonNull
  public final FrameLayout layoutAdsBottom;

  @NonNull
  public final FrameLayout layoutAdsTop;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llSbTrans;

  @NonNull
  public final LinearLayout llTattoo;

  @NonNull
  public final LinearLayout llTextTattoo;

  @NonNull
  public final LinearLayout llTransparency;

  /**
   * A zoomable image view from the PhotoView library.
   */
  @NonNull
  public final PhotoView ptvEditor;

  @NonNull
  public final SeekBar sbTrans;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextView tvSave;

  private EditorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityMain,
      @NonNull ImageView imHome, @NonNull ImageView imvBg, @NonNull ImageView imvHone,
      @NonNull FrameLayout layoutAdsBottom, @NonNull FrameLayout layoutAdsTop,
      @NonNull LinearLayout llBackground, @NonNull LinearLayout llSbTrans,
      @NonNull LinearLayout llTattoo, @NonNull LinearLayout llTextTattoo,
      @NonNull LinearLayout llTransparency, @NonNull PhotoView ptvEditor, @NonNull SeekBar sbTrans,
      @NonNull StickerView stickerView, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.imHome = imHome;
    this.imvBg = imvBg;
    this.imvHone = imvHone;
    this.layoutAdsBottom = layoutAdsBottom;
    this.layoutAdsTop = layoutAdsTop;
    this.llBackground = llBackground;
    this.llSbTrans = llSbTrans;
    this.llTattoo = llTattoo;
    this.llTextTattoo = llTextTattoo;
    this.llTransparency = llTransparency;
    this.ptvEditor = ptvEditor;
    this.sbTrans = sbTrans;
    this.stickerView = stickerView;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container layout parameters, so the caller sizes and
    // places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the editor's own LinearLayout root instead of
    // parent, which bind needs; parent only lends layout parameters, and addView then requires it
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The root serves as activityMain, so this entry can never be reported missing. A root that
      // is not a LinearLayout fails here with ClassCastException before any child lookup.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.imHome;
      // findChildViewById infers its type from the assignment, so a view with this id but another
      // class throws ClassCastException here rather than returning null.
      ImageView imHome = ViewBindings.findChildViewById(rootView, id);
      if (imHome == null) {
        break missingId;
      }

      id = R.id.imvBg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = R.id.imvHone;
      ImageView imvHone = ViewBindings.findChildViewById(rootView, id);
      if (imvHone == null) {
        break missingId;
      }

      id = R.id.layout_ads_bottom;
      FrameLayout layoutAdsBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsBottom == null) {
        break missingId;
      }

      id = R.id.layout_ads_top;
      FrameLayout layoutAdsTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsTop == null) {
        break missingId;
      }

      id = R.id.llBackground;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.llSbTrans;
      LinearLayout llSbTrans = ViewBindings.findChildViewById(rootView, id);
      if (llSbTrans == null) {
        break missingId;
      }

      id = R.id.llTattoo;
      LinearLayout llTattoo = ViewBindings.findChildViewById(rootView, id);
      if (llTattoo == null) {
        break missingId;
      }

      id = R.id.llTextTattoo;
      LinearLayout llTextTattoo = ViewBindings.findChildViewById(rootView, id);
      if (llTextTattoo == null) {
        break missingId;
      }

      id = R.id.llTransparency;
      LinearLayout llTransparency = ViewBindings.findChildViewById(rootView, id);
      if (llTransparency == null) {
        break missingId;
      }

      id = R.id.ptvEditor;
      // The PhotoView and StickerView lookups follow the same rule: the view found under the id
      // must be of the declared class.
      PhotoView ptvEditor = ViewBindings.findChildViewById(rootView, id);
      if (ptvEditor == null) {
        break missingId;
      }

      id = R.id.sbTrans;
      SeekBar sbTrans = ViewBindings.findChildViewById(rootView, id);
      if (sbTrans == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // rootView is passed both as the root and as activityMain, matching the assignment at the
      // start of the block.
      return new EditorBinding((LinearLayout) rootView, activityMain, imHome, imvBg, imvHone,
          layoutAdsBottom, layoutAdsTop, llBackground, llSbTrans, llTattoo, llTextTattoo,
          llTransparency, ptvEditor, sbTrans, stickerView, tvSave);
    }
    // Reached only by break, so id holds the earliest failed lookup in the order above; if
    // layout_ads_top and tvSave are both absent, id is R.id.layout_ads_top and getResourceName
    // gives its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
