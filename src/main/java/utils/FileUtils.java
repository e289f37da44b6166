/*
 * Static file helper whose deleteRecursively empties a folder depth first.
 */
package utils;

import java.io.File;

public final class FileUtils {
    /** Deletes the folder's contents, descending into subfolders; the folder itself stays. */
    public static void deleteRecursively(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null when dir is not a directory or cannot be read, and then nothing is
        // deleted.
        if (files == null) return;
        for (File file : files) {
            // A subfolder is emptied before its own delete, since File.delete does not remove a
            // non-empty directory.
            if (file.isDirectory()) deleteRecursively(file);
            file.delete();
        }
    }
}
