package core.utils;

import android.util.Log;

/**
 * Writes debug messages to the log under one tag.
 */
public class Debug {
    private static final String TAG = "Debug";

    /**
     * Joins the messages with single spaces and logs them at error level, e.g. ("a", "b") logs "a
     * b".
     */
    public static void elog(String... msgs) {
        StringBuilder builder = new StringBuilder();
        for (String msg : msgs) {
            builder.append(msg).append(' ');
        }
        Log.e(TAG, builder.toString().trim());
    }
}
