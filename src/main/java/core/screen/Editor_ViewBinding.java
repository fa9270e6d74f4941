/*
 * Connects Editor to its layout through ButterKnife. The constructor looks up each required view
 * by id, stores six of them into Editor's fields, and attaches debouncing click listeners that
 * call onEditTattooClicked, save or home. The clickable views are also kept here so unbind() can
 * detach their listeners and drop every reference. unbind may run only once, after which target is
 * null.
 */
package core.screen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;

import vn.talbenor.photo.tattoo.R;

public class Editor_ViewBinding implements Unbinder {
  private Editor target;

  private View llBackground;

  private View llTattoo;

  private View llTextTattoo;

  private View llTransparency;

  private View tvSave;

  private View imHome;

  @UiThread
  public Editor_ViewBinding(Editor target) {
    // The single-argument form binds against the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Editor_ViewBinding(final Editor target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or holds a view of another type, and the
    // quoted text naming the field goes into the error.
    target.adxFrameTop = Utils.findRequiredViewAsType(source, R.id.layout_ads_top, "field 'adxFrameTop'", FrameLayout.class);
    target.adxFrameBottom = Utils.findRequiredViewAsType(source, R.id.layout_ads_bottom, "field 'adxFrameBottom'", FrameLayout.class);
    target.ptvEditor = Utils.findRequiredViewAsType(source, R.id.ptvEditor, "field 'ptvEditor'", PhotoView.class);
    target.imvBg = Utils.findRequiredViewAsType(source, R.id.imvBg, "field 'imvBg'", ImageView.class);
    target.llSbTrans = Utils.findRequiredViewAsType(source, R.id.llSbTrans, "field 'llSbTrans'", LinearLayout.class);
    target.sbTrans = Utils.findRequiredViewAsType(source, R.id.sbTrans, "field 'sbTrans'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.llBackground, "method 'onEditTattooClicked'");
    llBackground = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double tap
    // reaches Editor only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditTattooClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTattoo, "method 'onEditTattooClicked'");
    llTattoo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditTattooClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTextTattoo, "method 'onEditTattooClicked'");
    llTextTattoo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditTattooClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llTransparency, "method 'onEditTattooClicked'");
    llTransparency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditTattooClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'save'");
    tvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    // home uses the same pattern, so the home icon and the back key both end up in Editor's
    // askToSave.
    view = Utils.findRequiredView(source, R.id.imHome, "method 'home'");
    imHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home();
      }
    });
  }

  @Override
  public void unbind() {
    Editor target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adxFrameTop = null;
    target.adxFrameBottom = null;
    target.ptvEditor = null;
    target.imvBg = null;
    target.llSbTrans = null;
    target.sbTrans = null;

    // Each listener is removed before its reference is dropped, so these views no longer call into
    // the released Editor.
    llBackground.setOnClickListener(null);
    llBackground = null;
    llTattoo.setOnClickListener(null);
    llTattoo = null;
    llTextTattoo.setOnClickListener(null);
    llTextTattoo = null;
    llTransparency.setOnClickListener(null);
    llTransparency = null;
    tvSave.setOnClickListener(null);
    tvSave = null;
    imHome.setOnClickListener(null);
    imHome = null;
  }
}
