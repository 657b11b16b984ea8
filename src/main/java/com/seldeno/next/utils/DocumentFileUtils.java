package com.seldeno.next.utils;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

/**
 * 通过用户授权的外置 SD 卡目录(SAF 树 Uri)删除 SD 卡上的文件
 */
public final class DocumentFileUtils {

    private static final String SD_CARD = "sdcard1";

    private DocumentFileUtils() {
    }

    /**
     * Walks from the granted folder down the file's path below the card's root ("…/sdcard1/")
     * and deletes it. False when the file is not under the granted folder or cannot be deleted.
     */
    public static boolean deleteFile(File file, Uri treeUri, Context context) {
        String path = file.getAbsolutePath();
        int card = path.indexOf(SD_CARD + File.separator);
        if (card < 0) {
            return false;
        }
        String relative = path.substring(card + SD_CARD.length() + 1);
        // The tree's document id is "volume:folder/inside/the/card"; an empty folder is the root.
        String treeId = DocumentsContract.getTreeDocumentId(treeUri);
        String granted = treeId.substring(treeId.indexOf(':') + 1);
        if (!granted.isEmpty()) {
            if (!relative.startsWith(granted + File.separator)) {
                return false;
            }
            relative = relative.substring(granted.length() + 1);
        }
        DocumentFile document = DocumentFile.fromTreeUri(context, treeUri);
        for (String name : relative.split(File.separator)) {
            if (document == null) {
                return false;
            }
            document = document.findFile(name);
        }
        return document != null && document.delete();
    }
}
