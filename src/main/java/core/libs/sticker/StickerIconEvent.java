package core.libs.sticker;

import android.view.MotionEvent;

/**
 * What a sticker icon does with the touch that starts on it.
 */
public interface StickerIconEvent {
    /**
     * StickerView calls this after saving the current sticker's matrix for the gesture.
     */
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
