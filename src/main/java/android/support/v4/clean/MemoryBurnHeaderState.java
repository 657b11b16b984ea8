package android.support.v4.clean;

/**
 * Header state when memory is being scanned (the scanning text).
 */
public class MemoryBurnHeaderState implements HeaderStateManager.HeaderState {

    @Override
    public void show(HeaderStateManager.ViewSwitchCallback callback) {
        callback.onSecondViewShown();
    }
}
