/*
 * Gives typed access to a layout rooted in a RelativeLayout with seven required descendants: two
 * image views, two LinearLayouts, two text views and a ProgressBar. bind resolves them one after
 * another in a fixed order and stops at the first one that is absent. It constructs the binding
 * only after all seven are found. Both inflate overloads just produce a root and delegate to bind,
 * so every path goes through the same checks.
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

public final class TeamLayoutAdxSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView bgSplashAdx;

  @NonNull
  public final AppCompatImageView btnSkip;

  @NonNull
  public final LinearLayout frameAdx;

  @NonNull
  public final AppCompatTextView icSkip;

  @NonNull
  public final LinearLayout layoutLoadAd;

  @NonNull
  public final ProgressBar pgbSplash;

  @NonNull
  public final AppCompatTextView txtLoading;

  private TeamLayoutAdxSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView bgSplashAdx, @NonNull AppCompatImageView btnSkip,
      @NonNull LinearLayout frameAdx, @NonNull AppCompatTextView icSkip,
      @NonNull LinearLayout layoutLoadAd, @NonNull ProgressBar pgbSplash,
      @NonNull AppCompatTextView txtLoading) {
    this.rootView = rootView;
    this.bgSplashAdx = bgSplashAdx;
    this.btnSkip = btnSkip;
    this.frameAdx = frameAdx;
    this.icSkip = icSkip;
    this.layoutLoadAd = layoutLoadAd;
    this.pgbSplash = pgbSplash;
    this.txtLoading = txtLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamLayoutAdxSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamLayoutAdxSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here. When attachToParent is true,
    // the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.team_layout_adx_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamLayoutAdxSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so that the failure path knows which view was
      // missing. For example, if bg_splash_adx and btn_skip are found but frame_adx is not, the
      // block exits with id equal to R.id.frame_adx, and the remaining four ids are never checked.
      id = R.id.bg_splash_adx;
      // findChildViewById searches only the root's descendants, so none of these ids may sit on
      // the root view itself.
      AppCompatImageView bgSplashAdx = ViewBindings.findChildViewById(rootView, id);
      if (bgSplashAdx == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatImageView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.frame_adx;
      LinearLayout frameAdx = ViewBindings.findChildViewById(rootView, id);
      if (frameAdx == null) {
        break missingId;
      }

      id = R.id.ic_skip;
      AppCompatTextView icSkip = ViewBindings.findChildViewById(rootView, id);
      if (icSkip == null) {
        break missingId;
      }

      id = R.id.layoutLoadAd;
      LinearLayout layoutLoadAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadAd == null) {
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

      // Reached only when all seven lookups succeed. The cast needs the root to be a
      // RelativeLayout.
      return new TeamLayoutAdxSplashBinding((RelativeLayout) rootView, bgSplashAdx, btnSkip,
          frameAdx, icSkip, layoutLoadAd, pgbSplash, txtLoading);
    }
    // getResourceName gives the package:id/name form of the first id that failed. Later missing
    // views go unreported until this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
