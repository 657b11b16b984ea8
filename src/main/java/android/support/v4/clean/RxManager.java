package android.support.v4.clean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * A screen's holder of its subscriptions: bus keys it listens to through on(), and disposables
 * given to add(). clear() drops all of them when the screen goes away.
 */
public class RxManager {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public <T> void on(String key, Consumer<T> consumer) {
        EventDispatcher.subscribe(this, key, consumer);
    }

    public void post(Object key, Object value) {
        EventDispatcher.post(String.valueOf(key), value);
    }

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public void clear() {
        EventDispatcher.unregisterAll(this);
        disposables.clear();
    }
}
