package android.support.v4.clean;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A screen's holder of its subscriptions: Ԩ() disposes all of them when the screen goes away.
 */
public class uf62 {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void Ԩ() {
        disposables.clear();
    }
}
