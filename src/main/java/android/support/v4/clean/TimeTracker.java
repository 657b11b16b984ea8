package android.support.v4.clean;

/**
 * When the garbage screen was asked for and when its scan started, for the timing logs.
 */
public class TimeTracker {
    public static long pageJumpTime;
    public static long scanStartTime;
}
