package android.support.v4.clean;

import java.io.File;

/**
 * File helpers of the file managers.
 */
public class u6bb {

    /** The length in bytes of the file at path, 0 when there is no such file. */
    public static long Ԭ(String path) {
        File file = new File(path);
        return file.isFile() ? file.length() : 0;
    }

    /** Deletes the file at path, or the folder with all it holds. */
    public static boolean delete(String path) {
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
