package core.common;

/**
 * Values the editor screens share.
 */
public class Config {
    /**
     * Asset path of the tattoo the editor starts with; empty for none.
     */
    public static String TATTOO_SELECT_FROM_HOME = "";
}
