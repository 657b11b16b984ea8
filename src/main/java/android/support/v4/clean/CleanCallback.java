package android.support.v4.clean;

/**
 * Implemented by a screen that hosts the garbage list, to follow the selected size.
 */
public interface CleanCallback {
    void updateTotalSize(long size);
}
