/*
 * Gives typed access to a list item whose CardView root holds banner and icon images, a title, a
 * description, a rating bar with a rating text, and a call-to-action text view. Both inflate
 * overloads build the layout detached, optionally add it to a parent, and pass the inflated root
 * to bind. bind finds the seven children by ID and casts the root to CardView. It returns a
 * binding with all seven views, or throws a NullPointerException naming the first ID it could not
 * find.
 */
package my.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.core.R;

public final class ItemMoreAppBinding implements ViewBinding {
  /**
   * Stored as a CardView so getRoot can return that type and callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnMoreAppCta;

  @NonNull
  public final ImageView imvMoreAppBanner;

  @NonNull
  public final ImageView imvMoreAppIcon;

  @NonNull
  public final RatingBar rtbRate;

  @NonNull
  public final TextView tvMoreAppDes;

  @NonNull
  public final TextView tvMoreAppTitle;

  @NonNull
  public final TextView tvRating;

  private ItemMoreAppBinding(@NonNull CardView rootView, @NonNull TextView btnMoreAppCta,
      @NonNull ImageView imvMoreAppBanner, @NonNull ImageView imvMoreAppIcon,
      @NonNull RatingBar rtbRate, @NonNull TextView tvMoreAppDes, @NonNull TextView tvMoreAppTitle,
      @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.btnMoreAppCta = btnMoreAppCta;
    this.imvMoreAppBanner = imvMoreAppBanner;
    this.imvMoreAppIcon = imvMoreAppIcon;
    this.rtbRate = rtbRate;
    this.tvMoreAppDes = tvMoreAppDes;
    this.tvMoreAppTitle = tvMoreAppTitle;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes of the root element, so the
    // caller must give the view layout parameters when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout parameters. Attaching is
    // done by addView below, which keeps root as the inflated card; inflating with attachToRoot
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.item_more_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreAppBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup being tried. On a break it is the first missing view in
    // this order, so a missing banner is reported even if the rating text is also missing.
    missingId: {
      id = R.id.btn_more_app_cta;
      TextView btnMoreAppCta = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreAppCta == null) {
        break missingId;
      }

      id = R.id.imv_more_app_banner;
      ImageView imvMoreAppBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvMoreAppBanner == null) {
        break missingId;
      }

      id = R.id.imv_more_app_icon;
      ImageView imvMoreAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvMoreAppIcon == null) {
        break missingId;
      }

      id = R.id.rtb_rate;
      RatingBar rtbRate = ViewBindings.findChildViewById(rootView, id);
      if (rtbRate == null) {
        break missingId;
      }

      id = R.id.tv_more_app_des;
      TextView tvMoreAppDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAppDes == null) {
        break missingId;
      }

      id = R.id.tv_more_app_title;
      TextView tvMoreAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAppTitle == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView. Any other root type throws
      // ClassCastException here, after every child was found.
      return new ItemMoreAppBinding((CardView) rootView, btnMoreAppCta, imvMoreAppBanner,
          imvMoreAppIcon, rtbRate, tvMoreAppDes, tvMoreAppTitle, tvRating);
    }
    // Yields the full package:type/entry resource name, such as package:id/tv_rating, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
