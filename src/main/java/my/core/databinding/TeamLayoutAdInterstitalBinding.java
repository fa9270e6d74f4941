/*
 * Gives typed access to a layout rooted in a RelativeLayout with four required descendants: an
 * image, a LinearLayout, a ProgressBar and a text view. bind looks up the four in a fixed order
 * and builds the binding only if all of them exist. Otherwise it throws a NullPointerException
 * naming the first id it could not find. The inflate overloads only produce a root view and pass
 * it to bind.
 */
package my.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.core.R;

public final class TeamLayoutAdInterstitalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView bgApp;

  @NonNull
  public final LinearLayout llLoadingAd;

  @NonNull
  public final ProgressBar pgbSplash;

  @NonNull
  public final AppCompatTextView txtLoading;

  private TeamLayoutAdInterstitalBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView bgApp, @NonNull LinearLayout llLoadingAd,
      @NonNull ProgressBar pgbSplash, @NonNull AppCompatTextView txtLoading) {
    this.rootView = rootView;
    this.bgApp = bgApp;
    this.llLoadingAd = llLoadingAd;
    this.pgbSplash = pgbSplash;
    this.txtLoading = txtLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamLayoutAdInterstitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamLayoutAdInterstitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here because attach is false. The manual addView
    // that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.team_layout_ad_interstital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamLayoutAdInterstitalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a break leaves id pointing at the view that
      // failed. For example, if ll_loading_ad is absent, bg_app is found and the block exits with
      // id equal to R.id.ll_loading_ad, and pgbSplash and txt_loading are never searched.
      id = R.id.bg_app;
      AppCompatImageView bgApp = ViewBindings.findChildViewById(rootView, id);
      if (bgApp == null) {
        break missingId;
      }

      id = R.id.ll_loading_ad;
      LinearLayout llLoadingAd = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingAd == null) {
        break missingId;
      }

      id = R.id.pgbSplash;
      ProgressBar pgbSplash = ViewBindings.findChildViewById(rootView, id);
      if (pgbSplash == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      AppCompatTextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a RelativeLayout, or the cast
      // throws.
      return new TeamLayoutAdInterstitalBinding((RelativeLayout) rootView, bgApp, llLoadingAd,
          pgbSplash, txtLoading);
    }
    // getResourceName yields the package:id/name form of the failing id. Only the first missing
    // view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
