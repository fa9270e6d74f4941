/*
 * Text sticker backed by a StaticLayout built from one TextPaint. The setters only change the
 * paint or stored fields; resizeText must run after them to rebuild the layout that getWidth,
 * getHeight and draw use. The layout is as wide as the widest line, up to the screen width. draw
 * scales the paint's alpha by the sticker's alpha for one pass and then restores it.
 */
package core.libs.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A text sticker, laid out in lines as wide as its longest one.
 */
public class TextSticker extends Sticker {
    /**
     * The StaticLayout draws with this paint, so the alpha set in draw shows in the layout.
     */
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final int maxWidth;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private StaticLayout layout;

    public TextSticker(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(32 * density);
        // The screen width in pixels caps the layout width; longer lines wrap inside it.
        maxWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Builds a layout for the empty text, so getWidth and getHeight work before any other
        // resizeText call.
        resizeText();
    }

    /**
     * Only stores the text; the size and drawing change after resizeText.
     */
    public TextSticker setText(String text) {
        this.text = text;
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        return this;
    }

    public TextSticker setTextColor(int color) {
        paint.setColor(color);
        return this;
    }

    public TextSticker setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    /**
     * The fifth argument is taken for the callers' form; the shadow is made of the first four.
     */
    public TextSticker setShadowLayer(float radius, float dx, float dy, int color, int unused) {
        paint.setShadowLayer(radius, dx, dy, color);
        return this;
    }

    /**
     * Lays the text out again after a change of text, font or size.
     */
    public TextSticker resizeText() {
        float widest = 1;
        // The -1 limit keeps trailing empty pieces; the start value of 1 keeps the width above
        // zero. Example: lines of 120.4 and 80 px on a 1080 px screen give width 121.
        for (String line : text.split("\n", -1)) {
            widest = Math.max(widest, paint.measureText(line));
        }
        int width = (int) Math.ceil(Math.min(widest, maxWidth));
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).setAlignment(alignment).build();
        return this;
    }

    @Override
    public int getWidth() {
        return layout.getWidth();
    }

    @Override
    public int getHeight() {
        return Math.max(1, layout.getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        int color = paint.getColor();
        // Example: sticker alpha 128 with an opaque colour gives 128; with colour alpha 128 it
        // gives 128*128/255 = 64 in integer division.
        paint.setAlpha(getAlpha() * (color >>> 24) / 255);
        layout.draw(canvas);
        // Putting the whole colour back restores its own alpha for the next draw.
        paint.setColor(color);
        canvas.restore();
    }
}
