package core.common;

import vn.talbenor.photo.tattoo.R;

/**
 * Values the editor screens share.
 */
public class Config {
    /**
     * Asset path of the tattoo the editor starts with; empty for none.
     */
    public static String TATTOO_SELECT_FROM_HOME = "";
    /**
     * Font assets of the text tattoos.
     */
    public static String[] FontStyles = {"Blacklettersh.ttf", "fonts/DejaVuSansMono-Oblique.ttf", "fonts/DejaVuSansMono-Bold.ttf"};
    /**
     * Text colours of the text tattoos.
     */
    public static int[] Colors = {R.color.text_black, R.color.text_white, R.color.text_red, R.color.text_blue, R.color.text_green};
    /**
     * Shadow and neon colours; the first, transparent, is none.
     */
    public static int[] ColorEffects = {R.color.effect_none, R.color.effect_black, R.color.effect_pink, R.color.effect_cyan};
    /**
     * Tattoo ideas: image assets at the assets root, copied under the same names to be previewed.
     */
    public static String[] TattooIdeas = {"idea_1.png", "idea_2.png", "idea_3.png"};
    /**
     * Path of the copied idea that PreviewTattooIdeas shows.
     */
    public static String FILE_TATTOO_PREVIEW = "";
}
