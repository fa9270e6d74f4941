/*
 * Gives typed access to one list item's flag image, selection marker, inner container and language
 * label, under a CardView root. inflate always inflates without attaching, adds the view to the
 * parent only when asked, and then calls bind. bind looks up four ids in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first one it did not find.
 */
package com.lib.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.language.R;

/**
 * A view binding for the {@code item_location.xml} layout files.
 */
public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView tvLanguage;

  private ItemLocationBinding(@NonNull CardView rootView, @NonNull ImageView imgFlag,
      @NonNull ImageView ivSelected, @NonNull ConstraintLayout layoutContainer,
      @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.ivSelected = ivSelected;
    this.layoutContainer = layoutContainer;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment gives a detached CardView with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached ensures the returned view is the item's own root and not the parent.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order img_Flag, iv_selected, layoutContainer, tv_Language; id is
    // updated before each search, so after an early break it still holds the id that failed.
    missingId: {
      id = R.id.img_Flag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_Language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // The root is cast to CardView and must be one, or a ClassCastException follows after all
      // four lookups succeed.
      return new ItemLocationBinding((CardView) rootView, imgFlag, ivSelected, layoutContainer,
          tvLanguage);
    }
    // The resource name in the exception comes from the root's resources, so the message names the
    // missing view instead of showing a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
