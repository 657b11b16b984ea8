package android.support.v4.clean;

import com.jalriNia.fileManager.model.EssFile;

import java.util.Collections;
import java.util.List;

/**
 * Orders the big files: the biggest first.
 */
public class BigFileSorter {

    /**
     * Sorts in place, largest first, reading each file's current length on disk during every
     * comparison; missing files count as 0 and end up last.
     */
    public static void sortBySize(List<EssFile> files) {
        Collections.sort(files, (a, b) -> Long.compare(EssFileUtils.getLength(b.getPath()), EssFileUtils.getLength(a.getPath())));
    }
}
