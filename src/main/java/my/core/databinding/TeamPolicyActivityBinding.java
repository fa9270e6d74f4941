/*
 * Binds the team_policy_activity layout: a LinearLayout root holding a back button image and a
 * WebView for content. inflate creates the tree from the layout resource and passes it to bind.
 * bind finds both children by id and throws for the first one missing, so both fields of a
 * returned binding are non-null.
 */
package my.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import my.core.R;

public final class TeamPolicyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBackPolicy;

  @NonNull
  public final WebView wvContent;

  private TeamPolicyActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBackPolicy,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.btnBackPolicy = btnBackPolicy;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamPolicyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamPolicyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; adding the view below keeps the return value as the inflated
    // root, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.team_policy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamPolicyActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The back button is checked first, so if both views are absent the message names
    // btn_back_policy.
    missingId: {
      id = R.id.btn_back_policy;
      ImageView btnBackPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnBackPolicy == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, as the cast requires.
      return new TeamPolicyActivityBinding((LinearLayout) rootView, btnBackPolicy, wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the missing id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
