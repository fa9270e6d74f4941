/*
 * Sticker that draws a Drawable in its own box, from 0,0 to its intrinsic size, and lets the
 * sticker matrix place that box on the view with the sticker's alpha.
 */
package core.libs.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A picture sticker.
 */
public class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        // Bounds are set once, so the drawable fills the same local box that getMappedCorners and
        // contains measure.
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public int getWidth() {
        // Drawables without an intrinsic size report -1; the floor of 1 keeps addSticker's fit
        // scale finite and positive.
        return Math.max(1, drawable.getIntrinsicWidth());
    }

    @Override
    public int getHeight() {
        return Math.max(1, drawable.getIntrinsicHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        drawable.setAlpha(getAlpha());
        drawable.draw(canvas);
        canvas.restore();
    }
}
