package android.support.v4.clean;

/**
 * Told when the selection of the picture list changed.
 */
public interface OnSelectChangedListener {

    void onSelectChanged(int currentPos);
}
