package android.support.v4.clean;

/**
 * The home header's title: the state set last decides, on refresh(), whether the first view (the
 * app's title) or the second view (the text set before) shows.
 */
public class HeaderStateManager {

    public interface ViewSwitchCallback {
        void onFirstViewShown();

        void onSecondViewShown();
    }

    public interface HeaderState {
        void show(ViewSwitchCallback callback);
    }

    private final ViewSwitchCallback callback;
    private HeaderState state;

    public HeaderStateManager(ViewSwitchCallback callback) {
        this.callback = callback;
    }

    public void setState(HeaderState state) {
        this.state = state;
    }

    public void refresh() {
        if (state != null) {
            state.show(callback);
        }
    }
}
