/*
 * Gives typed access to a layout whose root is a LinearLayout with one required descendant,
 * llAdContainer. Both inflate overloads end in bind, which either returns the binding or throws a
 * NullPointerException naming the missing id.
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

public final class TeamLayoutAdNativeContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdContainer;

  private TeamLayoutAdNativeContainerBinding(@NonNull LinearLayout rootView,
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
  public static TeamLayoutAdNativeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamLayoutAdNativeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over the parent with attach set to false lets it supply layout params for the root.
    // The explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.team_layout_ad_native_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamLayoutAdNativeContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_ad_container;
      // Only the root's children and their subtrees are searched, so the id on the root itself is
      // not matched.
      LinearLayout llAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAdContainer == null) {
        break missingId;
      }

      return new TeamLayoutAdNativeContainerBinding((LinearLayout) rootView, llAdContainer);
    }
    // id still holds ll_ad_container after the break; getResourceName gives its
    // package:id/ll_ad_container name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
