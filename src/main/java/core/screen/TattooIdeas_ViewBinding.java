/*
 * Binds the ads frame of a TattooIdeas activity and sends debounced taps on the back arrow to its
 * no-argument onViewClicked. unbind clears the field and the listener, and throws if it is called
 * a second time.
 */
package core.screen;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.talbenor.photo.tattoo.R;

public class TattooIdeas_ViewBinding implements Unbinder {
  private TattooIdeas target;

  private View view7f0b00d2;

  public TattooIdeas_ViewBinding(TattooIdeas target) {
    this(target, target.getWindow().getDecorView());
  }

  public TattooIdeas_ViewBinding(final TattooIdeas target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this ID exists or if it is not a FrameLayout.
    target.adxFrame = Utils.findRequiredViewAsType(source, R.id.layout_ads, "field 'adxFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ic_arrow_back, "method 'onViewClicked'");
    view7f0b00d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TattooIdeas target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adxFrame = null;

    view7f0b00d2.setOnClickListener(null);
    view7f0b00d2 = null;
  }
}
