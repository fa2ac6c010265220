package app.util;

import java.io.File;

/**
 * Files kept by the app.
 */
public final class FileHelper {
    private FileHelper() {
    }

    /** Whether a file is at this path (false for a null or empty path). */
    public static boolean exists(String path) {
        return path != null && !path.isEmpty() && new File(path).isFile();
    }
}
