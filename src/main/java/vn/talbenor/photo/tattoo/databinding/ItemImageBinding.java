/*
 * Binds item_image, whose LinearLayout root contains a photo image, the icLockPack image and the
 * llLockItem container. bind looks up ic_lock_pack, ll_lock_item and photo in that order and
 * builds the binding only when all three exist; otherwise it throws naming the first one missing.
 */
package vn.talbenor.photo.tattoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.talbenor.photo.tattoo.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icLockPack;

  @NonNull
  public final LinearLayout llLockItem;

  @NonNull
  public final ImageView photo;

  private ItemImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView icLockPack,
      @NonNull LinearLayout llLockItem, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.icLockPack = icLockPack;
    this.llLockItem = llLockItem;
    this.photo = photo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the item root is returned; when attachToParent is true, addView
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    int id;
    // Example: with ll_lock_item absent, id holds R.id.ll_lock_item at the break, and photo is
    // never searched.
    missingId: {
      id = R.id.ic_lock_pack;
      ImageView icLockPack = ViewBindings.findChildViewById(rootView, id);
      if (icLockPack == null) {
        break missingId;
      }

      id = R.id.ll_lock_item;
      LinearLayout llLockItem = ViewBindings.findChildViewById(rootView, id);
      if (llLockItem == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // R.id.photo is the same id that ItemTattooBinding and ItemTattooLargeBinding look up; each
      // search is confined to its own rootView.
      return new ItemImageBinding((LinearLayout) rootView, icLockPack, llLockItem, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
