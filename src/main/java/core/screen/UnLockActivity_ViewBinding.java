/*
 * Binds an UnLockActivity. The background image goes straight into its field. The close and unlock
 * buttons are both stored in fields and given debounced listeners that pass the tapped view to
 * onViewClicked. unbind nulls the target first, so a second call throws, and then clears the three
 * fields and both listeners.
 */
package core.screen;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.talbenor.photo.tattoo.R;

public class UnLockActivity_ViewBinding implements Unbinder {
  private UnLockActivity target;

  private View view7f0b0054;

  private View view7f0b0057;

  public UnLockActivity_ViewBinding(UnLockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnLockActivity_ViewBinding(final UnLockActivity target, View source) {
    this.target = target;

    View view;
    target.imUnlockBg = Utils.findRequiredViewAsType(source, R.id.im_unlock_bg, "field 'imUnlockBg'", AppCompatImageView.class);
    // One lookup serves both the field and the listener, and castView then checks the type. The
    // description names both uses, so an error for a missing view mentions each.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", AppCompatImageView.class);
    view7f0b0054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unlock, "field 'btnUnlock' and method 'onViewClicked'");
    target.btnUnlock = Utils.castView(view, R.id.btn_unlock, "field 'btnUnlock'", AppCompatImageView.class);
    view7f0b0057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnLockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imUnlockBg = null;
    target.btnClose = null;
    target.btnUnlock = null;

    // Removing the listeners drops their captured reference to the activity.
    view7f0b0054.setOnClickListener(null);
    view7f0b0054 = null;
    view7f0b0057.setOnClickListener(null);
    view7f0b0057 = null;
  }
}
