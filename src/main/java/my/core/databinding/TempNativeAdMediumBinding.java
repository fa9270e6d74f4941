/*
 * Wraps the temp_native_ad_medium layout: a LinearLayout root holding one TemplateView. inflate
 * builds the tree from the layout resource and hands it to bind. bind looks up the TemplateView by
 * id and throws an exception naming that id if the view is absent.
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

import core.ads.objects.TemplateView;

import my.core.R;

public final class TempNativeAdMediumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateView tempViewNative;

  private TempNativeAdMediumBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateView tempViewNative) {
    this.rootView = rootView;
    this.tempViewNative = tempViewNative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempNativeAdMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempNativeAdMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added to parent only when asked, so
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.temp_native_ad_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempNativeAdMediumBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // There is only one lookup, so any failure reports temp_view_native.
    missingId: {
      id = R.id.temp_view_native;
      TemplateView tempViewNative = ViewBindings.findChildViewById(rootView, id);
      if (tempViewNative == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the small variant uses the same temp_view_native id
      // but inflates its own layout.
      return new TempNativeAdMediumBinding((LinearLayout) rootView, tempViewNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
