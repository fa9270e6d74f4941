/*
 * Gives typed access to a layout whose root is a LinearLayout with one required descendant,
 * llAdContainer. Both inflate overloads end in bind, which looks that view up and then either
 * builds the binding or throws an error naming the missing id.
 */
package my.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.core.R;

public final class TeamLayoutAdBannerContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdContainer;

  private TeamLayoutAdBannerContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdContainer) {
    this.rootView = rootView;
    this.llAdContainer = llAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamLayoutAdBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamLayoutAdBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout params for the root.
    // The root is then added by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.team_layout_ad_banner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamLayoutAdBannerContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_ad_container;
      // findChildViewById searches only the root's children and their subtrees, so a root that
      // itself carries this id does not match.
      LinearLayout llAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAdContainer == null) {
        break missingId;
      }

      return new TeamLayoutAdBannerContainerBinding((LinearLayout) rootView, llAdContainer);
    }
    // Reached only through the break, with id still holding the id that failed; getResourceName
    // gives its package:id/ll_ad_container form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
