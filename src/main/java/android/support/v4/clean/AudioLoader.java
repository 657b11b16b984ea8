/*
 * Bridges the androidx LoaderManager to a LoadListener. loadFiles packs an extension filter and a
 * sort type into a Bundle and starts a loader. onCreateLoader turns that Bundle into an
 * EssFileLoader, and onLoadFinished hands that loader's EssFile list to the listener. The activity
 * is held only through a WeakReference, and each callback returns early once it has been
 * collected.
 */
package android.support.v4.clean;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.jalriNia.fileManager.model.EssFile;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Passes LoaderManager callbacks to LoadListener. attach must run before loadFiles or release, since
 * both use loaderManager.
 */
public class AudioLoader implements LoaderManager.LoaderCallbacks<Cursor> {
    private LoadListener listener;
    /**
     * Weak, so a pending load does not keep the activity reachable. Each callback does nothing
     * once this has been cleared.
     */
    private WeakReference<Context> contextRef;
    private LoaderManager loaderManager;

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Context context = contextRef.get();
        if (context == null) {
            return null;
        }
        // These keys must match the ones written in loadFiles. If a key is missing, Bundle gives
        // null extensions and sort type 0.
        String extensions = args.getString("args_extension");
        int fileSortType = args.getInt("args_sort_type");
        return EssFileLoader.create(context, extensions, fileSortType);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        // The Cursor argument is not read. The list comes from the loader itself, so any loader
        // routed here must be the EssFileLoader built in onCreateLoader, or the cast throws.
        List<EssFile> files = ((EssFileLoader) loader).getEssFileList();
        if (listener != null) {
            listener.onFilesLoaded(files);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        if (listener != null) {
            listener.onReset();
        }
    }

    // 加载数据
    public void loadFiles(String extensions, int fileSortType, int loaderId) {
        Log.e("AudioManageActivity", "执行load");
        Bundle args = new Bundle();
        args.putString("args_extension", extensions);
        args.putInt("args_sort_type", fileSortType);
        // After attach the reference is normally still live, so restartLoader runs: it drops any
        // loader already under loaderId and starts one with the new args. initLoader is taken only
        // once the activity has been collected.
        if (contextRef.get() == null) {
            loaderManager.initLoader(loaderId, args, this);
        } else {
            loaderManager.restartLoader(loaderId, args, this);
        }
    }

    public void attach(FragmentActivity activity, LoadListener listener) {
        contextRef = new WeakReference<>(activity);
        loaderManager = LoaderManager.getInstance(activity);
        this.listener = listener;
    }

    public void release() {
        // Only loader id 3 is destroyed. Clearing listener makes onLoadFinished and onLoaderReset
        // skip the listener after release, since other loaders may still answer.
        loaderManager.destroyLoader(3);
        listener = null;
    }

    public interface LoadListener {
        void onReset();

        void onFilesLoaded(List<EssFile> files);
    }
}
