/*
 * Holds typed references to the views of the team_layout_iap_activity layout: a close icon, title
 * and description texts, a background image, a logo image and a purchase text view under a
 * RelativeLayout root. inflate builds the view tree from the layout resource and passes it to
 * bind. bind looks up each child by id and either returns a binding with every field non-null or
 * throws an exception that names the first id it could not find. Fields are final and set once, so
 * a binding always refers to the tree it was built from.
 */
package my.core.databinding;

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

import my.core.R;

public final class TeamLayoutIapActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView idIapDes;

  @NonNull
  public final TextView idIapTitle;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final ImageView imvLogoIap;

  @NonNull
  public final TextView purchaseButton;

  private TeamLayoutIapActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icClose,
      @NonNull TextView idIapDes, @NonNull TextView idIapTitle, @NonNull ImageView imvBg,
      @NonNull ImageView imvLogoIap, @NonNull TextView purchaseButton) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.idIapDes = idIapDes;
    this.idIapTitle = idIapTitle;
    this.imvBg = imvBg;
    this.imvLogoIap = imvLogoIap;
    this.purchaseButton = purchaseButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamLayoutIapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have no container to generate params from,
    // and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamLayoutIapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the view itself if asked, so the returned
    // root is the inflated view rather than the parent; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.team_layout_iap_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing child throws even though the view is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static TeamLayoutIapActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and id holds the last one tried. For example, if ic_close is
    // found but id_iap_des is not, the error names id_iap_des and the remaining views are never
    // looked up.
    missingId: {
      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.id_iap_des;
      TextView idIapDes = ViewBindings.findChildViewById(rootView, id);
      if (idIapDes == null) {
        break missingId;
      }

      id = R.id.id_iap_title;
      TextView idIapTitle = ViewBindings.findChildViewById(rootView, id);
      if (idIapTitle == null) {
        break missingId;
      }

      id = R.id.imv_bg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = R.id.imv_logo_iap;
      ImageView imvLogoIap = ViewBindings.findChildViewById(rootView, id);
      if (imvLogoIap == null) {
        break missingId;
      }

      id = R.id.purchaseButton;
      TextView purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new TeamLayoutIapActivityBinding((RelativeLayout) rootView, icClose, idIapDes,
          idIapTitle, imvBg, imvLogoIap, purchaseButton);
    }
    // getResourceName turns the int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
