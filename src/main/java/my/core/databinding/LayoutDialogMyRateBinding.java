/*
 * Gives typed access to a layout whose LinearLayout root holds two required controls: an
 * AppCompatTextView btnLater and an AppCompatButton btnRate. The inflate overloads build the
 * layout detached, optionally add it to a parent, and pass the root to bind. bind finds both
 * controls by ID, or throws a NullPointerException naming the one it could not find.
 */
package my.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.core.R;

public final class LayoutDialogMyRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnLater;

  @NonNull
  public final AppCompatButton btnRate;

  private LayoutDialogMyRateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnLater, @NonNull AppCompatButton btnRate) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnRate = btnRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogMyRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogMyRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated LinearLayout rather than the parent.
    // Attaching happens separately through addView.
    View root = inflater.inflate(R.layout.layout_dialog_my_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogMyRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnLater is looked up first, so if both controls are missing the message names btnLater.
      id = R.id.btnLater;
      AppCompatTextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnRate;
      // The view with this ID must be an AppCompatButton. A view of another type throws
      // ClassCastException on this assignment instead of the missing-ID exception.
      AppCompatButton btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      // Reached only when both controls were found. The root must also be a LinearLayout for the
      // cast to succeed.
      return new LayoutDialogMyRateBinding((LinearLayout) rootView, btnLater, btnRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed text with the package:type/entry name of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
