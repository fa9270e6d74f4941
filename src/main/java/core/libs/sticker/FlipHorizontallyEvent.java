/*
 * Icon action that mirrors the current sticker through StickerView.flipCurrentSticker when the
 * touch lifts; pressing and dragging on the icon have no effect.
 */
package core.libs.sticker;

import android.view.MotionEvent;

/**
 * Mirrors the current sticker.
 */
public class FlipHorizontallyEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker();
    }
}
