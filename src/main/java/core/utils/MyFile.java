/*
 * Writes a string to a file as UTF-8, reads a whole asset or stream into a UTF-8 string, and
 * returns a default value when an asset read fails; MyConnection also uses read for HTTP bodies.
 */
package core.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes small text files.
 */
public class MyFile {

    /**
     * Creates the file's folder when it is missing.
     */
    public static void writeToFile(String content, File file) throws IOException {
        File parent = file.getParentFile();
        // exists is checked first because mkdirs returns false for a folder that is already there;
        // parent is null for a bare file name, which needs no folder.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        // FileOutputStream truncates the file, so an existing file is replaced rather than
        // appended to.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Gives defaultValue when the asset cannot be read.
     */
    public static String getJSONFromAsset(Context context, String assetName, String defaultValue) {
        try (InputStream in = context.getAssets().open(assetName)) {
            return read(in);
        } catch (IOException e) {
            return defaultValue;
        }
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            body.write(buffer, 0, n);
        }
        // Decoding once at the end keeps multi-byte characters whole, even when they straddle two
        // 8192-byte reads.
        return body.toString("UTF-8");
    }
}
