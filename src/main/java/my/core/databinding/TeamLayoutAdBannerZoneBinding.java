/*
 * Gives typed access to a layout whose root is a CoordinatorLayout containing one required
 * ProgressBar, pgLoadAdZone. Both inflate overloads end in bind, which finds the bar below the
 * root and builds the binding, or throws a NullPointerException naming the absent id.
 */
package my.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.core.R;

public final class TeamLayoutAdBannerZoneBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar pgLoadAdZone;

  private TeamLayoutAdBannerZoneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar pgLoadAdZone) {
    this.rootView = rootView;
    this.pgLoadAdZone = pgLoadAdZone;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamLayoutAdBannerZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamLayoutAdBannerZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets it produce layout params for the
    // root. Adding the root by hand afterwards means parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.team_layout_ad_banner_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamLayoutAdBannerZoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pg_load_ad_zone;
      // The search covers only the root's descendants, never the root view itself.
      ProgressBar pgLoadAdZone = ViewBindings.findChildViewById(rootView, id);
      if (pgLoadAdZone == null) {
        break missingId;
      }

      // The cast requires the bound view to be a CoordinatorLayout, otherwise it throws
      // ClassCastException.
      return new TeamLayoutAdBannerZoneBinding((CoordinatorLayout) rootView, pgLoadAdZone);
    }
    // id is still pg_load_ad_zone here; getResourceName turns it into its
    // package:id/pg_load_ad_zone name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
