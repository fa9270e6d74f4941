package core.libs.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * Something laid over the StickerView's picture, placed by its matrix (move, zoom, rotate, flip).
 */
public abstract class Sticker {
    /**
     * Maps the sticker's own box, 0..width by 0..height, onto the view.
     */
    private final Matrix matrix = new Matrix();
    private int alpha = 255;

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(Canvas canvas);

    public Matrix getMatrix() {
        return matrix;
    }

    public int getAlpha() {
        return alpha;
    }

    public Sticker setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /**
     * The four corners on the view, in the order left top, right top, left bottom, right bottom.
     */
    public float[] getMappedCorners() {
        float[] corners = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(corners);
        return corners;
    }

    public PointF getMappedCenter() {
        float[] center = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(center);
        return new PointF(center[0], center[1]);
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix scaled to zero has no inverse, so such a sticker cannot be hit.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }

    /**
     * Mirrors the sticker about its own vertical centre line.
     */
    public void flipHorizontally() {
        // Pre-scaling mirrors in the sticker's own coordinates, so it keeps its place, turn and
        // size.
        matrix.preScale(-1, 1, getWidth() / 2f, getHeight() / 2f);
    }
}
