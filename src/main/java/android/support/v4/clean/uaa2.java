package android.support.v4.clean;

import com.jalriNia.fileManager.model.EssFile;

import java.util.Collections;
import java.util.List;

/**
 * Orders the big files: the biggest first.
 */
public class uaa2 {

    public static void Ϳ(List<EssFile> files) {
        Collections.sort(files, (a, b) -> Long.compare(u6bb.Ԭ(b.getPath()), u6bb.Ԭ(a.getPath())));
    }
}
