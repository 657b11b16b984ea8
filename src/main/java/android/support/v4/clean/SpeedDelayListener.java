package android.support.v4.clean;

/**
 * The speed test's round-trip delay to its server, as text such as "12ms", on the main thread.
 */
public interface SpeedDelayListener {

    void onDelay(String delay);
}
