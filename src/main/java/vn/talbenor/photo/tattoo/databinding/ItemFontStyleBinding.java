/*
 * Binds item_font_style: a LinearLayout root with one TextView, tv_item_font_size, exposed as
 * tvItemFontSize. inflate produces the view tree, and bind confirms that the text view is present
 * before building the binding.
 */
package vn.talbenor.photo.tattoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.talbenor.photo.tattoo.R;

public final class ItemFontStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemFontSize;

  private ItemFontStyleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemFontSize) {
    this.rootView = rootView;
    this.tvItemFontSize = tvItemFontSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the item root, not the parent;
    // layout params still come from the parent when one is given.
    View root = inflater.inflate(R.layout.item_font_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_font_size;
      TextView tvItemFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFontSize == null) {
        break missingId;
      }

      return new ItemFontStyleBinding((LinearLayout) rootView, tvItemFontSize);
    }
    // Only one id is checked, so this message always names tv_item_font_size, as
    // package:id/tv_item_font_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
