package android.support.v4.clean;

/**
 * Results of a speed test, on the main thread.
 */
public interface SpeedResultListener {

    /**
     * One round measured: upload and download speed in bytes per second, or -1 for both when the
     * server cannot be reached.
     */
    void onSpeed(long totalSpeed, long speedPs);

    /**
     * The test ended: bytes moved in all and the time it took, in milliseconds.
     */
    void onFinish(long totalSize, long costTime);
}
