/*
 * Lays stickers over the FrameLayout's children and edits them by touch. onTouchEvent first
 * hit-tests the current sticker's icons, then the stickers from the top, and snapshots the chosen
 * sticker's matrix in downMatrix. On each move, drag or the icon's event rebuilds the matrix from
 * that snapshot plus the whole gesture so far. dispatchDraw paints children, then stickers in list
 * order, then the current sticker's border and icons unless locked. save renders the same picture
 * to a PNG without those marks.
 */
package core.libs.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A picture (the views inside it) with stickers over it. A touch selects the sticker under it and
 * drags it; the current sticker gets a border and the icons at its corners.
 */
public class StickerView extends FrameLayout {
    /**
     * Two clicks on the same sticker count as a double tap when their ACTION_UP times differ by
     * less than this.
     */
    private static final int DOUBLE_TAP_MILLIS = 300;
    /**
     * List order is drawing order, so later stickers lie on top; findSticker walks it backwards so
     * the topmost one under the finger wins.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    private final List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Copy of the current sticker's matrix taken at ACTION_DOWN; drag and zoom reset to it on
     * every move, so offsets are totals since the down and do not pile up.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * Drawing radius of an icon in pixels; touches within 1.5 times this count as hitting it, e.g.
     * density 2 gives 24 px and a 36 px hit radius.
     */
    private final int iconRadius;
    private final int touchSlop;
    /**
     * The current sticker, or null when none is selected; it gets the border and icons and is the
     * target of every icon action.
     */
    private Sticker handlingSticker;
    /**
     * Icon hit by the last ACTION_DOWN; while set, moves and the lift go to its event instead of
     * dragging.
     */
    private BitmapStickerIcon currentIcon;
    private OnStickerOperationListener onStickerOperationListener;
    private boolean locked;
    private boolean constrained;
    /**
     * Becomes true once the finger gets farther than touchSlop from the down point and stays true
     * for the gesture, even if the finger comes back.
     */
    private boolean moved;
    private float downX, downY;
    private long lastClickTime;
    /**
     * With lastClickTime, the previous click, for double-tap detection; only clicks that reach the
     * listener branch update them.
     */
    private Sticker lastClicked;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        iconRadius = (int) (12 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2 * density);
    }

    /**
     * The icons are copied into this view's own list, so later changes to the caller's list do not
     * show.
     */
    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    /**
     * While locked, touches go to FrameLayout's own handling and dispatchDraw leaves out the
     * border and icons.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * A constrained sticker keeps its centre inside the view when it is dragged.
     */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        onStickerOperationListener = listener;
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    /**
     * Adds the sticker in the middle, scaled to fit half the view, and makes it the current one.
     */
    public StickerView addSticker(Sticker sticker) {
        // Before layout the size is zero and the fit scale would be zero, so the add is retried
        // after layout via post.
        if (getWidth() == 0 || getHeight() == 0) {
            post(() -> addSticker(sticker));
            return this;
        }
        // Example: view 1000x800 and sticker 200x100 give min(500/200, 400/100) = 2.5, so the
        // sticker shows as 500x250.
        float scale = Math.min(getWidth() / 2f / sticker.getWidth(), getHeight() / 2f / sticker.getHeight());
        // setScale discards anything already in the sticker's matrix.
        sticker.getMatrix().setScale(scale, scale);
        // With the example above, the offset is ((1000-500)/2, (800-250)/2) = (250, 275), which
        // centres it.
        sticker.getMatrix().postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        handlingSticker = sticker;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        invalidate();
        return this;
    }

    /**
     * Puts the sticker in the place of the current one; false when there is none.
     */
    public boolean replace(Sticker sticker) {
        if (handlingSticker == null) {
            return false;
        }
        float[] oldCorners = handlingSticker.getMappedCorners();
        Matrix matrix = sticker.getMatrix();
        // Maps the new sticker's left top, right top and left bottom onto the old sticker's first
        // three mapped corners, so it fills the same, possibly rotated or flipped, box and
        // stretches if its proportions differ.
        matrix.setPolyToPoly(new float[]{0, 0, sticker.getWidth(), 0, 0, sticker.getHeight()}, 0, oldCorners, 0, 3);
        // The new sticker takes the old one's list index, so it stays at the same depth.
        stickers.set(stickers.indexOf(handlingSticker), sticker);
        handlingSticker = sticker;
        invalidate();
        return true;
    }

    public boolean removeCurrentSticker() {
        if (handlingSticker == null) {
            return false;
        }
        Sticker removed = handlingSticker;
        // The current sticker is cleared before the listener hears of the removal.
        stickers.remove(removed);
        handlingSticker = null;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDeleted(removed);
        }
        invalidate();
        return true;
    }

    /**
     * Removes without any listener calls.
     */
    public void removeAllStickers() {
        stickers.clear();
        handlingSticker = null;
        invalidate();
    }

    /**
     * Package-private for the icon events; does nothing without a current sticker.
     */
    void flipCurrentSticker() {
        if (handlingSticker == null) {
            return;
        }
        handlingSticker.flipHorizontally();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerFlipped(handlingSticker);
        }
        invalidate();
    }

    /**
     * Scales and turns the current sticker about its centre so that the corner first touched
     * follows the touch.
     */
    void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (handlingSticker == null) {
            return;
        }
        // Starting each move from the down matrix makes scale and angle relative to the first
        // touch; the centre is then taken from that matrix.
        handlingSticker.getMatrix().set(downMatrix);
        PointF center = handlingSticker.getMappedCenter();
        double downDistance = Math.hypot(downX - center.x, downY - center.y);
        // A touch that began exactly on the centre gives no distance to divide by, so the move is
        // ignored.
        if (downDistance == 0) {
            return;
        }
        // Example: down 100 px from the centre and now 150 px gives scale 1.5; down to the right
        // of the centre and now straight below gives +90 degrees, clockwise on screen since y
        // grows downward.
        float scale = (float) (Math.hypot(event.getX() - center.x, event.getY() - center.y) / downDistance);
        float degrees = (float) Math.toDegrees(Math.atan2(event.getY() - center.y, event.getX() - center.x)
                - Math.atan2(downY - center.y, downX - center.x));
        // Scaling and rotating both about the centre leave the centre where it was.
        handlingSticker.getMatrix().postScale(scale, scale, center.x, center.y);
        handlingSticker.getMatrix().postRotate(degrees, center.x, center.y);
        invalidate();
    }

    void zoomFinished() {
        if (handlingSticker != null && onStickerOperationListener != null) {
            onStickerOperationListener.onStickerZoomFinished(handlingSticker);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                // Icons are only looked for around the current sticker; a touch that misses them
                // reselects, which may set the current sticker to null.
                currentIcon = findIcon(downX, downY);
                if (currentIcon == null) {
                    handlingSticker = findSticker(downX, downY);
                }
                // Returning false for the down means this view gets no more events of this
                // gesture.
                if (handlingSticker == null) {
                    invalidate();
                    return false;
                }
                downMatrix.set(handlingSticker.getMatrix());
                // An icon without an event behaves like the sticker body: it reports a touch down
                // and drags.
                if (currentIcon != null && currentIcon.getIconEvent() != null) {
                    currentIcon.getIconEvent().onActionDown(this, event);
                } else if (onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerTouchedDown(handlingSticker);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Example: with a slop of 16 px, moving 10 px keeps it false, so nothing drags; at
                // 20 px it becomes true and the drag jumps to the full offset.
                moved |= Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop;
                if (currentIcon != null && currentIcon.getIconEvent() != null) {
                    currentIcon.getIconEvent().onActionMove(this, event);
                } else if (handlingSticker != null && moved) {
                    // The offset is from the down point, not from the last move, because drag
                    // rebuilds from downMatrix.
                    drag(event.getX() - downX, event.getY() - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (currentIcon != null && currentIcon.getIconEvent() != null) {
                    currentIcon.getIconEvent().onActionUp(this, event);
                } else if (handlingSticker != null && onStickerOperationListener != null) {
                    if (moved) {
                        onStickerOperationListener.onStickerDragFinished(handlingSticker);
                    } else {
                        onStickerOperationListener.onStickerClicked(handlingSticker);
                        // The click is reported first, then the double tap when the same sticker
                        // was clicked less than DOUBLE_TAP_MILLIS ago.
                        if (lastClicked == handlingSticker && event.getEventTime() - lastClickTime < DOUBLE_TAP_MILLIS) {
                            onStickerOperationListener.onStickerDoubleTapped(handlingSticker);
                        }
                        lastClicked = handlingSticker;
                        lastClickTime = event.getEventTime();
                    }
                }
                currentIcon = null;
                invalidate();
                return true;
            // Other actions, such as further pointers and cancel, are consumed without effect.
            default:
                return true;
        }
    }

    private void drag(float dx, float dy) {
        Matrix matrix = handlingSticker.getMatrix();
        matrix.set(downMatrix);
        matrix.postTranslate(dx, dy);
        if (constrained) {
            PointF center = handlingSticker.getMappedCenter();
            // Shifts the sticker back so its mapped centre lies within 0..width and 0..height;
            // e.g. width 1000 and centre x 1080 give a shift of -80.
            matrix.postTranslate(Math.max(0, Math.min(getWidth(), center.x)) - center.x,
                    Math.max(0, Math.min(getHeight(), center.y)) - center.y);
        }
        invalidate();
    }

    /**
     * Returns the first icon in list order whose point from position lies within 1.5 times
     * iconRadius of the touch.
     */
    private BitmapStickerIcon findIcon(float x, float y) {
        if (handlingSticker == null) {
            return null;
        }
        float[] corners = handlingSticker.getMappedCorners();
        for (BitmapStickerIcon icon : icons) {
            float[] at = icon.position(corners);
            if (Math.hypot(x - at[0], y - at[1]) <= iconRadius * 1.5) {
                return icon;
            }
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so stickers appear over the picture.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null && !locked) {
            float[] c = handlingSticker.getMappedCorners();
            // Four segments from the corner order left top, right top, left bottom, right bottom:
            // top, right side, bottom, left side.
            canvas.drawLines(new float[]{c[0], c[1], c[2], c[3], c[2], c[3], c[6], c[7],
                    c[6], c[7], c[4], c[5], c[4], c[5], c[0], c[1]}, borderPaint);
            for (BitmapStickerIcon icon : icons) {
                icon.draw(canvas, c, iconRadius);
            }
        }
    }

    /**
     * Writes the picture with its stickers, without border or icons, as a PNG.
     */
    public void save(File file) {
        // Clearing the current sticker makes dispatchDraw skip the border and icons for this
        // render; it is restored straight after.
        Sticker current = handlingSticker;
        handlingSticker = null;
        // The floor of 1 keeps createBitmap from getting a zero size when the view has not been
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        handlingSticker = current;
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every callback receives a non-null sticker; each one is called only when a listener is set.
     */
    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerTouchedDown(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);
    }
}
