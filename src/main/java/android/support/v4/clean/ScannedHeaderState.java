package android.support.v4.clean;

/**
 * Header state when memory is scanned (the size found).
 */
public class ScannedHeaderState implements HeaderStateManager.HeaderState {

    @Override
    public void show(HeaderStateManager.ViewSwitchCallback callback) {
        callback.onSecondViewShown();
    }
}
