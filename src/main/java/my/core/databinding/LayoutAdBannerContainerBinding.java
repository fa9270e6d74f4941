/*
 * Gives typed access to a layout whose LinearLayout root contains a single required LinearLayout,
 * ll_ad_container. inflate builds the layout detached and optionally adds it to a parent. bind
 * looks up that one child by ID and returns the binding, or throws a NullPointerException naming
 * the ID if it is absent.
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

public final class LayoutAdBannerContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdContainer;

  private LayoutAdBannerContainerBinding(@NonNull LinearLayout rootView,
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
  public static LayoutAdBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as this layout's own LinearLayout. The parent, if
    // given, only supplies layout parameters until addView below.
    View root = inflater.inflate(R.layout.layout_ad_banner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdBannerContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so any failure reports ll_ad_container.
      id = R.id.ll_ad_container;
      LinearLayout llAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAdContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutAdBannerContainerBinding((LinearLayout) rootView, llAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
