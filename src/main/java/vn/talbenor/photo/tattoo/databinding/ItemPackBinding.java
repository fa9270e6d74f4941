/*
 * Binds item_pack, whose root is a CoordinatorLayout holding the imIconPack and imvTag images, the
 * llTab LinearLayout, the tvNamePack text and a plain viewBottom View. inflate builds the tree and
 * calls bind, which checks each child in order and throws naming the first missing id. itemPack is
 * not a separate child: it is the root cast to CoordinatorLayout, so it and getRoot return the
 * same object.
 */
package vn.talbenor.photo.tattoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.talbenor.photo.tattoo.R;

public final class ItemPackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imIconPack;

  @NonNull
  public final ImageView imvTag;

  /**
   * Same object as rootView, so changes made through either reference apply to the single root
   * view.
   */
  @NonNull
  public final CoordinatorLayout itemPack;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvNamePack;

  /**
   * Typed as View, so a view of any class with id view_bottom satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  private ItemPackBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView imIconPack,
      @NonNull ImageView imvTag, @NonNull CoordinatorLayout itemPack,
      @NonNull LinearLayout llTab, @NonNull TextView tvNamePack, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.imIconPack = imIconPack;
    this.imvTag = imvTag;
    this.itemPack = itemPack;
    this.llTab = llTab;
    this.tvNamePack = tvNamePack;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so the CoordinatorLayout root itself is returned; the parent only lends
    // layout params here.
    View root = inflater.inflate(R.layout.item_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.im_icon_pack;
      ImageView imIconPack = ViewBindings.findChildViewById(rootView, id);
      if (imIconPack == null) {
        break missingId;
      }

      id = R.id.imv_tag;
      ImageView imvTag = ViewBindings.findChildViewById(rootView, id);
      if (imvTag == null) {
        break missingId;
      }

      // Taken from rootView by cast, not found by id, as findChildViewById searches only
      // descendants. id still holds R.id.imv_tag at this point, but the cast cannot break out, so
      // a wrong root type surfaces as ClassCastException instead of a missing-view message.
      CoordinatorLayout itemPack = (CoordinatorLayout) rootView;

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tv_name_pack;
      TextView tvNamePack = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePack == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new ItemPackBinding((CoordinatorLayout) rootView, imIconPack, imvTag, itemPack, llTab,
          tvNamePack, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
