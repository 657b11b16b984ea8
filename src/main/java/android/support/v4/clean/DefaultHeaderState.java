package android.support.v4.clean;

/**
 * Header state when nothing is scanned yet or the header is collapsed (the app's title).
 */
public class DefaultHeaderState implements HeaderStateManager.HeaderState {

    @Override
    public void show(HeaderStateManager.ViewSwitchCallback callback) {
        callback.onFirstViewShown();
    }
}
