/*
 * Gives typed access to a layout whose root is a CoordinatorLayout with one required ProgressBar,
 * pgLoadAdZone. Both inflate overloads end in bind, which returns the binding when the bar is
 * present and throws a NullPointerException naming its id when it is not.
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

public final class TeamLayoutAdNativeZoneBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar pgLoadAdZone;

  private TeamLayoutAdNativeZoneBinding(@NonNull CoordinatorLayout rootView,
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
  public static TeamLayoutAdNativeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamLayoutAdNativeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only provides layout params for the root. The later addView
    // means parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.team_layout_ad_native_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamLayoutAdNativeZoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pg_load_ad_zone;
      // The lookup walks the root's descendants and skips the root itself.
      ProgressBar pgLoadAdZone = ViewBindings.findChildViewById(rootView, id);
      if (pgLoadAdZone == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout here, otherwise the cast throws ClassCastException.
      return new TeamLayoutAdNativeZoneBinding((CoordinatorLayout) rootView, pgLoadAdZone);
    }
    // After the break, id is still pg_load_ad_zone, rendered by getResourceName as
    // package:id/pg_load_ad_zone in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
