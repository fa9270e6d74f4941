/*
 * Gives typed access to the team_layout_more_app_activity views under a LinearLayout root: a back
 * button, an icon, a bar, empty and loading containers, a progress bar and a RecyclerView. Callers
 * either inflate the layout resource, which hands the new tree to bind, or call bind on a view
 * they already have. bind resolves all seven children by id before it builds the object, so a
 * binding that exists never has a null field. The first absent id ends the lookup with a
 * NullPointerException.
 */
package my.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.core.R;

public final class TeamLayoutMoreAppActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMoreAppBack;

  @NonNull
  public final ImageView icIap;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ProgressBar pgLoadAdZone;

  @NonNull
  public final RecyclerView rcvMoreApp;

  private TeamLayoutMoreAppActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnMoreAppBack, @NonNull ImageView icIap, @NonNull LinearLayout llBar,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llLoading,
      @NonNull ProgressBar pgLoadAdZone, @NonNull RecyclerView rcvMoreApp) {
    this.rootView = rootView;
    this.btnMoreAppBack = btnMoreAppBack;
    this.icIap = icIap;
    this.llBar = llBar;
    this.llEmpty = llEmpty;
    this.llLoading = llLoading;
    this.pgLoadAdZone = pgLoadAdZone;
    this.rcvMoreApp = rcvMoreApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamLayoutMoreAppActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree that the caller attaches itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamLayoutMoreAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens by hand below, so the binding wraps the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.team_layout_more_app_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamLayoutMoreAppActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of the block with
    // that id still set. When several views are missing, this order decides which of the seven
    // names the error reports.
    missingId: {
      id = R.id.btn_more_app_back;
      ImageView btnMoreAppBack = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreAppBack == null) {
        break missingId;
      }

      id = R.id.ic_iap;
      ImageView icIap = ViewBindings.findChildViewById(rootView, id);
      if (icIap == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      // findChildViewById searches below the root, so these containers need not be direct
      // children.
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.pg_load_ad_zone;
      ProgressBar pgLoadAdZone = ViewBindings.findChildViewById(rootView, id);
      if (pgLoadAdZone == null) {
        break missingId;
      }

      id = R.id.rcv_more_app;
      RecyclerView rcvMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (rcvMoreApp == null) {
        break missingId;
      }

      // Reaching here means all seven views were found; the cast requires a LinearLayout root.
      return new TeamLayoutMoreAppActivityBinding((LinearLayout) rootView, btnMoreAppBack, icIap,
          llBar, llEmpty, llLoading, pgLoadAdZone, rcvMoreApp);
    }
    // Runs only after a break, when id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
