package core.libs.sticker;

import android.view.MotionEvent;

/**
 * Zooms and rotates the current sticker about its centre as the icon is dragged.
 */
public class ZoomIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        // Each move rescales and turns from the state at touch down.
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        // Reports the end of the zoom to the listener once, on the lift.
        stickerView.zoomFinished();
    }
}
