/*
 * Immutable, serializable record of one text tattoo, so it can travel as an Intent extra: the
 * text, its alignment and four indexes chosen in AddTextTattoo. There, picking a shadow zeroes the
 * neon and picking a neon zeroes the shadow.
 */
package core.obj;

import android.text.Layout;

import java.io.Serializable;

/**
 * A text tattoo as AddTextTattoo makes it: the text, and indexes into Config's fonts, colours and
 * effects.
 */
public class TextTattoo implements Serializable {
    private final String text;
    /**
     * Index into Config.FontStyles.
     */
    private final int textStyle;
    /**
     * Index into Config.Colors, not a colour value.
     */
    private final int textColor;
    private final Layout.Alignment alignment;
    /**
     * Index into Config.ColorEffects; AddTextTattoo's preview draws it as an offset shadow when it
     * is larger than textNeon.
     */
    private final int textShadow;
    private final int textNeon;

    public TextTattoo(String text, int textStyle, int textColor, Layout.Alignment alignment, int textShadow, int textNeon) {
        this.text = text;
        this.textStyle = textStyle;
        this.textColor = textColor;
        this.alignment = alignment;
        this.textShadow = textShadow;
        this.textNeon = textNeon;
    }

    public String getText() {
        return text;
    }

    public int getTextStyle() {
        return textStyle;
    }

    public int getTextColor() {
        return textColor;
    }

    public Layout.Alignment getAlignment() {
        return alignment;
    }

    public int getTextShadow() {
        return textShadow;
    }

    public int getTextNeon() {
        return textNeon;
    }
}
