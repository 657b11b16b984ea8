package android.support.v4.clean;

import com.seldeno.next.utils.FileUtils;

import java.io.File;

/**
 * File helpers of the file managers.
 */
public class EssFileUtils {

    /** The length in bytes of the file at path, 0 when there is no such file. */
    public static long getLength(String path) {
        File file = new File(path);
        return file.isFile() ? file.length() : 0;
    }

    /** Deletes the file at path, or the folder with all it holds. */
    public static void delete(String path) {
        FileUtils.deleteFile(new File(path));
    }
}
