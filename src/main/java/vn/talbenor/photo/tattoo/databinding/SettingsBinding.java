/*
 * Binds the settings layout, a LinearLayout root holding two FrameLayouts, eight LinearLayouts and
 * one ImageView, each kept as a public final field. Either inflate overload builds the tree from
 * R.layout.settings and passes it to bind. bind searches the eleven ids in a fixed order and
 * constructs the instance only when every one is found. The first id that cannot be found ends
 * binding with a NullPointerException carrying its resource name, so a returned object never has a
 * null field.
 */
package vn.talbenor.photo.tattoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.talbenor.photo.tattoo.R;

/**
 * Instances exist only through bind, because the constructor is private, so callers can use any
 * field without a null check.
 */
public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adxFrame;

  @NonNull
  public final LinearLayout checkUpdate;

  @NonNull
  public final LinearLayout facebook;

  @NonNull
  public final ImageView icArrowBack;

  @NonNull
  public final LinearLayout instagram;

  @NonNull
  public final LinearLayout language;

  @NonNull
  public final LinearLayout policy;

  @NonNull
  public final LinearLayout rateUs;

  @NonNull
  public final LinearLayout saveLocation;

  @NonNull
  public final LinearLayout shareApp;

  @NonNull
  public final FrameLayout testId;

  /**
   * Arguments are positional and eight of them share the LinearLayout type, so the order here must
   * match the call in bind; a swap would still compile but would bind the wrong views.
   */
  private SettingsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adxFrame,
      @NonNull LinearLayout checkUpdate, @NonNull LinearLayout facebook,
      @NonNull ImageView icArrowBack, @NonNull LinearLayout instagram,
      @NonNull LinearLayout language, @NonNull LinearLayout policy, @NonNull LinearLayout rateUs,
      @NonNull LinearLayout saveLocation, @NonNull LinearLayout shareApp,
      @NonNull FrameLayout testId) {
    this.rootView = rootView;
    this.adxFrame = adxFrame;
    this.checkUpdate = checkUpdate;
    this.facebook = facebook;
    this.icArrowBack = icArrowBack;
    this.instagram = instagram;
    this.language = language;
    this.policy = policy;
    this.rateUs = rateUs;
    this.saveLocation = saveLocation;
    this.shareApp = shareApp;
    this.testId = testId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without layout parameters from a container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. The root is added afterwards only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eleven lookups run from adx_frame to test_id, and any null breaks out with id left on that
    // view. For example, if everything through policy is found but rate_us is missing, id is
    // R.id.rate_us, the last three ids are never searched, and the message names rate_us.
    missingId: {
      id = R.id.adx_frame;
      // adx_frame and test_id are typed as FrameLayout, so the views with those ids must be
      // FrameLayouts or subclasses of it.
      FrameLayout adxFrame = ViewBindings.findChildViewById(rootView, id);
      if (adxFrame == null) {
        break missingId;
      }

      id = R.id.check_update;
      LinearLayout checkUpdate = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdate == null) {
        break missingId;
      }

      id = R.id.facebook;
      LinearLayout facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.ic_arrow_back;
      ImageView icArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (icArrowBack == null) {
        break missingId;
      }

      id = R.id.instagram;
      LinearLayout instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.language;
      LinearLayout language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.policy;
      LinearLayout policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.rate_us;
      LinearLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.save_location;
      LinearLayout saveLocation = ViewBindings.findChildViewById(rootView, id);
      if (saveLocation == null) {
        break missingId;
      }

      id = R.id.share_app;
      LinearLayout shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.test_id;
      FrameLayout testId = ViewBindings.findChildViewById(rootView, id);
      if (testId == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs only after all eleven children are found.
      return new SettingsBinding((LinearLayout) rootView, adxFrame, checkUpdate, facebook,
          icArrowBack, instagram, language, policy, rateUs, saveLocation, shareApp, testId);
    }
    // The error names the view by its package:type/entry resource name instead of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
