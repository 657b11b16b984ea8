package android.support.v4.clean;

/**
 * Told by the garbage list that its selection or rows changed.
 */
public interface SummaryListener {
    void onSummaryChanged(long summary);
}
