/*
 * Gives typed access to the test1 layout: its root LinearLayout and the btnTesst1 button. Both
 * inflate overloads inflate the layout and pass the view to bind, which callers can also use on a
 * view that is already inflated; bind throws when the button is absent.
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

public final class Test1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTesst1;

  private Test1Binding(@NonNull LinearLayout rootView, @NonNull Button btnTesst1) {
    this.rootView = rootView;
    this.btnTesst1 = btnTesst1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Test1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Test1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and adding the view afterwards returns the layout's own root, not the
    // parent, while still using parent for layout params.
    View root = inflater.inflate(R.layout.test1, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Test1Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the shared error path below.
    missingId: {
      id = R.id.btnTesst1;
      Button btnTesst1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTesst1 == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new Test1Binding((LinearLayout) rootView, btnTesst1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
