/*
 * Shows itself, then copies each picture on the executor into the savePath folder, stopping at the
 * first failed copy. Afterwards it asks the media scanner to index the copied paths and, on the UI
 * thread, dismisses itself and reports either success or cancel. So the ExportCallback hears
 * cancel both from a failed export and from the dialog being cancelled by back.
 */
package com.seldeno.next.ui.main.picclean.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.support.v4.clean.AsyncExecutor;
import android.support.v4.clean.PicCacheItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies pictures into a folder under external storage while it shows its progress. A file whose
 * name is taken there gets a number added. When a copy fails it stops and calls cancel().
 */
public class ExportDialog<T extends PicCacheItem> extends ProgressDialog {

    public interface ExportCallback {
        void cancel();

        void onExportDone(boolean isItemAction);
    }

    private final Activity activity;
    private final ExportCallback callback;
    /**
     * Relative to external storage; left empty, the copies go straight into the storage root.
     */
    private String savePath = "";

    public ExportDialog(Activity activity, ExportCallback callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
        setIndeterminate(true);
        // Cancelling only tells the callback; the copy loop on the executor keeps running.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ExportDialog.this.callback.cancel();
            }
        });
    }

    public void setBackCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void exportItems(final List<T> items, final boolean isItemAction) {
        show();
        final File dir = new File(Environment.getExternalStorageDirectory(), savePath);
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final List<String> copied = new ArrayList<>();
                // If the folder neither exists nor can be made, done is false, so no file is
                // copied and cancel follows.
                boolean done = dir.isDirectory() || dir.mkdirs();
                for (int i = 0; done && i < items.size(); i++) {
                    File from = new File(items.get(i).getPath());
                    File to = freeName(dir, from.getName());
                    done = copy(from, to);
                    copied.add(to.getAbsolutePath());
                }
                final boolean ok = done;
                // Registers the paths with the media store so gallery apps can list the new files.
                MediaScannerConnection.scanFile(activity, copied.toArray(new String[0]), null, null);
                // dismiss and the callbacks touch the UI, so they run on its thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                        if (ok) {
                            callback.onExportDone(isItemAction);
                        } else {
                            callback.cancel();
                        }
                    }
                });
            }
        });
    }

    private static File freeName(File dir, String name) {
        File file = new File(dir, name);
        int dot = name.lastIndexOf('.');
        // The dot > 0 check keeps a name with a leading dot, such as .nomedia, whole, so its copy
        // becomes .nomedia(1).
        String base = dot > 0 ? name.substring(0, dot) : name;
        String type = dot > 0 ? name.substring(dot) : "";
        // Counts up until a name is free: if a.jpg and a(1).jpg exist, the result is a(2).jpg.
        for (int n = 1; file.exists(); n++) {
            file = new File(dir, base + "(" + n + ")" + type);
        }
        return file;
    }

    private static boolean copy(File from, File to) {
        // try-with-resources closes both streams, also when a read or write fails.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            // Removes the partial file that a failed copy left behind.
            to.delete();
            return false;
        }
    }
}
