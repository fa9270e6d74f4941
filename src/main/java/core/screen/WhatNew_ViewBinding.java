/*
 * Binds a WhatNew activity's views and routes its clicks. The back icon and btn_fl go to
 * onViewClicked, the three icons go to onViewClicked2, and each handler receives the tapped view.
 * The background image is bound as a field only. Each clickable view is looked up once, cast to
 * its field type and kept in its own field here so that unbind can remove its listener. unbind
 * nulls the target first, which makes a second call throw, and then clears the six activity fields
 * and the five listeners.
 */
package core.screen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.talbenor.photo.tattoo.R;

public class WhatNew_ViewBinding implements Unbinder {
  private WhatNew target;

  private View view7f0b00d2;

  private View view7f0b00da;

  private View view7f0b00db;

  private View view7f0b00dc;

  private View view7f0b00d8;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  public WhatNew_ViewBinding(WhatNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public WhatNew_ViewBinding(final WhatNew target, View source) {
    this.target = target;

    View view;
    target.imBg = Utils.findRequiredViewAsType(source, R.id.im_bg, "field 'imBg'", ImageView.class);
    // The message names both the field and the method, so an error for a missing view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    view7f0b00d2 = view;
    // Debounced listeners drop rapid repeat taps, so a burst of taps opens one page or finishes
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_1, "field 'imv1' and method 'onViewClicked2'");
    target.imv1 = Utils.castView(view, R.id.imv_1, "field 'imv1'", ImageView.class);
    view7f0b00da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_2, "field 'imv2' and method 'onViewClicked2'");
    target.imv2 = Utils.castView(view, R.id.imv_2, "field 'imv2'", ImageView.class);
    view7f0b00db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_3, "field 'imv3' and method 'onViewClicked2'");
    target.imv3 = Utils.castView(view, R.id.imv_3, "field 'imv3'", ImageView.class);
    view7f0b00dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fl, "field 'btnFl' and method 'onViewClicked'");
    target.btnFl = Utils.castView(view, R.id.btn_fl, "field 'btnFl'", TextView.class);
    view7f0b00d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WhatNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imBg = null;
    target.icBack = null;
    target.imv1 = null;
    target.imv2 = null;
    target.imv3 = null;
    target.btnFl = null;

    // Removing the listeners drops their captured reference to the activity, which is declared
    // final in the constructor so the anonymous classes can use it.
    view7f0b00d2.setOnClickListener(null);
    view7f0b00d2 = null;
    view7f0b00da.setOnClickListener(null);
    view7f0b00da = null;
    view7f0b00db.setOnClickListener(null);
    view7f0b00db = null;
    view7f0b00dc.setOnClickListener(null);
    view7f0b00dc = null;
    view7f0b00d8.setOnClickListener(null);
    view7f0b00d8 = null;
  }
}
