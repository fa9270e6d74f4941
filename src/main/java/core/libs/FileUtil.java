package core.libs;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Files the app saves its pictures to.
 */
public class FileUtil {

    /**
     * A new PNG file, named by the time, in the given folder of the app's pictures; null when the
     * folder cannot be made.
     */
    public static File getNewFile(Context context, String folderName) {
        File folder = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), folderName);
        // exists is checked first, because mkdirs returns false for a folder that is already
        // there.
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        // The name is the folder name, "_", the time in milliseconds and ".png". Two calls in one
        // millisecond give the same file.
        return new File(folder, folderName + "_" + System.currentTimeMillis() + ".png");
    }
}
