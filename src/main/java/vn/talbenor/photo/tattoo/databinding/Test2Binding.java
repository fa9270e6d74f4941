/*
 * Gives typed access to the test2 layout: its root LinearLayout and the btnTesst2 button. Either
 * inflate overload inflates the layout and hands the view to bind, which also accepts an already
 * inflated view; a missing button ends in a NullPointerException that carries the resource name.
 */
package vn.talbenor.photo.tattoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.talbenor.photo.tattoo.R;

public final class Test2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTesst2;

  private Test2Binding(@NonNull LinearLayout rootView, @NonNull Button btnTesst2) {
    this.rootView = rootView;
    this.btnTesst2 = btnTesst2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Test2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Test2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and calling addView separately keeps root as the value handed to bind.
    View root = inflater.inflate(R.layout.test2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Test2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnTesst2;
      Button btnTesst2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTesst2 == null) {
        break missingId;
      }

      return new Test2Binding((LinearLayout) rootView, btnTesst2);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
