/*
 * Gives typed access to a splash layout whose RelativeLayout root contains a ScalableVideoView, a
 * skip image and skip text, a LinearLayout frame, and a loading LinearLayout with a ProgressBar
 * and loading text. inflate builds the layout detached, optionally adds it to a parent, and hands
 * the root to bind. bind finds all seven children by ID in a fixed order. It either returns the
 * binding or throws a NullPointerException naming the first ID missing.
 */
package my.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yqritc.scalablevideoview.ScalableVideoView;

import my.core.R;

public final class MyLayoutAdxVideoSplashBinding implements ViewBinding {
  /**
   * Stored as a RelativeLayout so getRoot returns that type directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScalableVideoView bgSplashAdx;

  @NonNull
  public final AppCompatImageView btnSkip;

  @NonNull
  public final LinearLayout frameAdx;

  @NonNull
  public final AppCompatTextView icSkip;

  @NonNull
  public final LinearLayout layoutLoadAd;

  @NonNull
  public final ProgressBar pgbSplash;

  @NonNull
  public final AppCompatTextView txtLoading;

  private MyLayoutAdxVideoSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ScalableVideoView bgSplashAdx, @NonNull AppCompatImageView btnSkip,
      @NonNull LinearLayout frameAdx, @NonNull AppCompatTextView icSkip,
      @NonNull LinearLayout layoutLoadAd, @NonNull ProgressBar pgbSplash,
      @NonNull AppCompatTextView txtLoading) {
    this.rootView = rootView;
    this.bgSplashAdx = bgSplashAdx;
    this.btnSkip = btnSkip;
    this.frameAdx = frameAdx;
    this.icSkip = icSkip;
    this.layoutLoadAd = layoutLoadAd;
    this.pgbSplash = pgbSplash;
    this.txtLoading = txtLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLayoutAdxVideoSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root element's layout_ attributes are ignored, so the caller sets layout
    // parameters when placing the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLayoutAdxVideoSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the inflated RelativeLayout. The parent, if any,
    // only supplies layout parameters until addView runs.
    View root = inflater.inflate(R.layout.my_layout_adx_video_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLayoutAdxVideoSplashBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched at each step. A break therefore leaves the ID of the first
    // absent view for the message below.
    missingId: {
      id = R.id.bg_splash_adx;
      // findChildViewById is generic, so a view with this ID that is not a ScalableVideoView
      // throws ClassCastException on this assignment rather than returning null.
      ScalableVideoView bgSplashAdx = ViewBindings.findChildViewById(rootView, id);
      if (bgSplashAdx == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatImageView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.frame_adx;
      LinearLayout frameAdx = ViewBindings.findChildViewById(rootView, id);
      if (frameAdx == null) {
        break missingId;
      }

      id = R.id.ic_skip;
      AppCompatTextView icSkip = ViewBindings.findChildViewById(rootView, id);
      if (icSkip == null) {
        break missingId;
      }

      // R.id fields carry the id exactly as written in the layout, so layoutLoadAd and pgbSplash
      // keep their camelCase while the other IDs use underscores.
      id = R.id.layoutLoadAd;
      LinearLayout layoutLoadAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadAd == null) {
        break missingId;
      }

      id = R.id.pgbSplash;
      ProgressBar pgbSplash = ViewBindings.findChildViewById(rootView, id);
      if (pgbSplash == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      AppCompatTextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      // All seven children were found. The root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new MyLayoutAdxVideoSplashBinding((RelativeLayout) rootView, bgSplashAdx, btnSkip,
          frameAdx, icSkip, layoutLoadAd, pgbSplash, txtLoading);
    }
    // getResourceName gives the package:type/entry form, such as package:id/txt_loading, so the
    // message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
