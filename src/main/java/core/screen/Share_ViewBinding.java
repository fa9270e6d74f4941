/*
 * Wires a Share activity's views. The constructor looks up three views by ID and stores them in
 * the activity's fields. It then attaches debounced click listeners to two image views, and both
 * listeners call onViewClicked with the tapped view. unbind reverses all of this. Lookups start
 * from the given root view, which defaults to the window's decor view, so the layout must already
 * be set.
 */
package core.screen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.talbenor.photo.tattoo.R;

public class Share_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it so that a second call fails fast.
   */
  private Share target;

  private View view7f0b00b9;

  private View view7f0b00bC;

  public Share_ViewBinding(Share target) {
    this(target, target.getWindow().getDecorView());
  }

  public Share_ViewBinding(final Share target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.saveLocal = Utils.findRequiredViewAsType(source, R.id.save_local, "field 'saveLocal'", TextView.class);
    target.imgBackgroundPhoto = Utils.findRequiredViewAsType(source, R.id.img_background_photo, "field 'imgBackgroundPhoto'", ImageView.class);
    target.llAdx = Utils.findRequiredViewAsType(source, R.id.llAdx, "field 'llAdx'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.imvShare, "method 'onViewClicked'");
    view7f0b00b9 = view;
    // The listener is debounced, so a burst of taps produces a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imvHone, "method 'onViewClicked'");
    view7f0b00bC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Share target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveLocal = null;
    target.imgBackgroundPhoto = null;
    target.llAdx = null;

    // Clearing the listeners drops their captured reference to the activity.
    view7f0b00b9.setOnClickListener(null);
    view7f0b00b9 = null;
    view7f0b00bC.setOnClickListener(null);
    view7f0b00bC = null;
  }
}
