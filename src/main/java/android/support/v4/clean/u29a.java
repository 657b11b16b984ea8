package android.support.v4.clean;

/**
 * Results of a speed test, on the main thread.
 */
public interface u29a {

    /**
     * One round measured: upload and download speed in bytes per second, or -1 for both when the
     * server cannot be reached.
     */
    void Ԩ(long totalSpeed, long speedPs);

    /**
     * The test ended: bytes moved in all and the time it took, in milliseconds.
     */
    void Ϳ(long totalSize, long costTime);
}
