/*
 * Gives typed access to the views of the small native-ad template: an ad label, a call-to-action
 * button, an icon, primary and secondary text, a rating bar, a second row and the NativeAdView.
 * inflate adds the template's views straight into a parent that the caller supplies. It then hands
 * that parent to bind, which finds all eight required children by ID. The result is either a
 * binding holding every view or a NullPointerException that names the first ID not found.
 */
package my.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

import my.core.R;

public final class GntSmallTemplateViewBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent rather than a view from the template. After a direct
   * bind call it is whatever view bind searched under.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextView secondary;

  private GntSmallTemplateViewBinding(@NonNull View rootView,
      @NonNull TextView adNotificationView, @NonNull AppCompatButton cta,
      @NonNull ImageView icon, @NonNull NativeAdView nativeAdView, @NonNull TextView primary,
      @NonNull RatingBar ratingBar, @NonNull LinearLayout rowTwo, @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.cta = cta;
    this.icon = icon;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.rowTwo = rowTwo;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GntSmallTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the template is attached to it and then searched under it. A
    // null parent fails here with a NullPointerException whose message is parent, before anything
    // is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the result to parent, so the template's views join the
    // parent's existing children.
    inflater.inflate(R.layout.gnt_small_template_view, parent);
    // bind receives parent rather than the inflated view, so getRoot on the returned binding gives
    // back the parent.
    return bind(parent);
  }

  @NonNull
  public static GntSmallTemplateViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break leaves the block with id still
    // holding that ID, which the exception below reports. Because lookups run in this fixed order,
    // if both cta and icon are absent only cta is named.
    missingId: {
      id = R.id.ad_notification_view;
      // ViewBindings.findChildViewById searches the descendants of rootView's children, not
      // rootView itself, and returns null when nothing matches.
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.cta;
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.row_two;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      return new GntSmallTemplateViewBinding((View) rootView, adNotificationView, cta, icon,
          nativeAdView, primary, ratingBar, rowTwo, secondary);
    }
    // getResourceName turns the int ID into its full package:type/entry name, for example
    // package:id/cta. The message then reads Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
