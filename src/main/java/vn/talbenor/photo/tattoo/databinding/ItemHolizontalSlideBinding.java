/*
 * Binds item_holizontal_slide, a LinearLayout root holding a RoundedImageView from the makeramen
 * library under id iv_auto_image_slider. inflate creates the tree, and bind fetches that view or
 * throws naming its id.
 */
package vn.talbenor.photo.tattoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.talbenor.photo.tattoo.R;

public final class ItemHolizontalSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAutoImageSlider;

  private ItemHolizontalSlideBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAutoImageSlider) {
    this.rootView = rootView;
    this.ivAutoImageSlider = ivAutoImageSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolizontalSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolizontalSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens through addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_holizontal_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolizontalSlideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_auto_image_slider;
      // Shares its id with ImageSliderLayoutItemBinding but expects a RoundedImageView; each
      // search covers only this rootView's descendants, so the two bindings do not see each
      // other's views.
      RoundedImageView ivAutoImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoImageSlider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, unlike the FrameLayout root of
      // ImageSliderLayoutItemBinding.
      return new ItemHolizontalSlideBinding((LinearLayout) rootView, ivAutoImageSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
