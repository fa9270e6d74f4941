package core.libs.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * An icon drawn at one corner of the current sticker; a touch on it goes to its icon event.
 */
public class BitmapStickerIcon {
    /**
     * Gravity n picks corners[2n] and corners[2n+1] as x and y.
     */
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;
    private final Drawable drawable;
    private final int gravity;
    private StickerIconEvent iconEvent;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    /**
     * Where the icon's centre is for a sticker with these corners (see Sticker.getMappedCorners).
     * A mirrored sticker's own left and right corners swap sides on screen; the icon keeps its side.
     */
    float[] position(float[] corners) {
        // Compares the cross product of the top and left edges. Corners (0,0),(10,0),(0,10) give
        // 100 against 0, not mirrored. (10,0),(0,0),(10,10) give -100 against 0, mirrored.
        boolean mirrored = (corners[2] - corners[0]) * (corners[5] - corners[1]) < (corners[3] - corners[1]) * (corners[4] - corners[0]);
        // XOR 1 swaps left and right in the same row: 0↔1, 2↔3.
        int corner = mirrored ? gravity ^ 1 : gravity;
        return new float[]{corners[corner * 2], corners[corner * 2 + 1]};
    }

    void draw(Canvas canvas, float[] corners, int radius) {
        float[] at = position(corners);
        // A square 2×radius wide, centred on the corner, with coordinates truncated to int.
        drawable.setBounds((int) at[0] - radius, (int) at[1] - radius, (int) at[0] + radius, (int) at[1] + radius);
        drawable.draw(canvas);
    }
}
