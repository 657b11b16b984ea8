/*
 * Shares one upstream ObservableSource among many Observers. Subscribers attach to the
 * PublishObserver held in current, and connect subscribes that same PublishObserver to the source
 * once; each item then fans out to every registered child. Child lists are copy-on-write arrays
 * swapped by compareAndSet, so add and remove retry on contention instead of locking. A
 * PublishObserver that has terminated or been disposed holds the TERMINATED array: subscribers
 * that reach it get its stored error or a completion at once, while connect replaces it with a
 * fresh instance. resetIf and PublishObserver.dispose clear current only if it still holds that
 * exact instance.
 */
package android.support.v4.clean;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.ResettableConnectable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.observables.ConnectableObservable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSource extends ConnectableObservable implements ResettableConnectable {

    /**
     * Subscribed at most once per PublishObserver, by the connect call that wins the flip of its
     * connected flag.
     */
    final ObservableSource source;

    /**
     * Holds the live PublishObserver or null. Each PublishObserver keeps this same reference as
     * its parent, so its dispose can clear it.
     */
    final AtomicReference current;

    public PublishSource(ObservableSource source) {
        this.source = source;
        this.current = new AtomicReference<>();
    }

    @Override
    protected void subscribeActual(Observer observer) {
        // concurrent connection/disconnection may change the state,
        // we loop to be atomic while the child subscribes
        for (;;) {
            // get the current connection, if any
            PublishObserver connection = (PublishObserver) current.get();
            // create a new one if there is none available
            if (connection == null) {
                PublishObserver fresh = new PublishObserver<>(current);
                // The swap expects null. If another thread installed an observer first, the loop
                // rereads and joins that one instead.
                if (!current.compareAndSet(connection, fresh)) {
                    continue;
                }

                connection = fresh;
            }

            // create the disposable handed to this child
            PublishDisposable disposable = new PublishDisposable<>(observer, connection);

            // onSubscribe runs before add. A child that disposes inside onSubscribe finds itself
            // not yet in the array, so its remove does nothing. The isDisposed check after add is
            // what takes it out again.
            observer.onSubscribe(disposable);

            //关键点4：尝试注册订阅者
            if (connection.add(disposable)) {
                // if cancellation happened while a successful connection
                if (disposable.isDisposed()) {
                    connection.remove(disposable);
                }

                // PublishObserver 注册了订阅者，直接返回
                return;
            }

            // PublishObserver 已终止，直接根据它的状态递送给订阅者 Observer，也返回
            Throwable ex = connection.error;
            // onError stores error before publishing TERMINATED, so a failed add sees it. A null
            // here means termination came from onComplete or dispose, and both give late
            // subscribers onComplete.
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
            return;
        }
    }

    /**
     * Clears the current connection if it is the given one.
     *
     * @param cancel the connection to clear
     */
    @Override
    public void resetIf(Disposable cancel) {
        // Only the observer currently in current is cleared. A stale handle leaves a newer
        // connection in place.
        current.compareAndSet((PublishObserver) cancel, null);
    }

    @Override
    public void connect(Consumer consumer) {
        // get the current or create a new publishobserver
        PublishObserver connection;
        for (;;) {
            // see if there is a live connection
            PublishObserver existing = (PublishObserver) current.get();
            // no then create a new one
            if (existing == null || existing.isDisposed()) {
                // Also taken when the existing observer has terminated, since isDisposed is true
                // for TERMINATED. The next connect therefore subscribes the source again on a new
                // instance.
                PublishObserver fresh = new PublishObserver<>(current);
                if (!current.compareAndSet(existing, fresh)) {
                    continue;
                }
                connection = fresh;
            } else {
                connection = existing;
            }
            break;
        }

        // connect 只发生一次关键点1
        boolean doConnect = !connection.connected.get() && connection.connected.compareAndSet(false, true);

        try {
            // The consumer gets the connection, which is a Disposable, before the upstream
            // subscription starts, so it can keep the handle for disconnecting. Fatal errors are
            // rethrown as they are; other failures propagate, with checked ones wrapped.
            consumer.accept(connection);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        if (doConnect) {
            // 关键点2：开始订阅
            source.subscribe(connection);
        }
    }

    // 交给每个下游订阅者的 Disposable，在被 dispose 之前持有上游的 PublishObserver
    static final class PublishDisposable<T> extends AtomicReference<PublishObserver<T>>
            implements Disposable {
        private static final long serialVersionUID = 7463222674719692880L;

        // 下游订阅者
        final Observer<? super T> child;

        PublishDisposable(Observer<? super T> child, PublishObserver<T> parent) {
            this.child = child;
            lazySet(parent);
        }

        @Override
        public void dispose() {
            // 取消引用 PublishObserver
            PublishObserver<T> parent = getAndSet(null);
            if (parent != null) {
                // 从 PublishObserver 中移除自身
                parent.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == null;
        }

    }

    static final class PublishObserver<T>
            extends AtomicReference<PublishDisposable<T>[]>
            implements Observer<T>, Disposable {

        private static final long serialVersionUID = -3251430252873581268L;
        /**
         * EMPTY and TERMINATED are both zero-length but distinct arrays. Code compares them by
         * identity, so "no children yet" and "finished" stay distinguishable.
         */
        static final PublishDisposable[] EMPTY = new PublishDisposable[0];
        static final PublishDisposable[] TERMINATED = new PublishDisposable[0];

        final AtomicReference<PublishObserver<T>> parent;

        final AtomicReference<Disposable> upstream;
        final AtomicBoolean connected;

        /**
         * Written before the TERMINATED swap, whose atomic write publishes it to readers that
         * later see TERMINATED.
         */
        Throwable error;

        PublishObserver(AtomicReference<PublishObserver<T>> parent) {
            this.connected = new AtomicBoolean();
            this.parent = parent;
            this.upstream = new AtomicReference<Disposable>();
            lazySet(EMPTY);
        }

        @Override
        public void dispose() {
            // Children get no terminal signal here. Once the array is TERMINATED, they simply stop
            // receiving items, and later adds fail.
            getAndSet(TERMINATED);
            parent.compareAndSet(this, null);
            DisposableHelper.dispose(upstream);
        }

        @Override
        public boolean isDisposed() {
            return get() == TERMINATED;
        }

        @Override
        public void onSubscribe(Disposable s) {
            DisposableHelper.setOnce(upstream, s);
        }

        @Override
        public void onNext(T t) {
            // Iterates the array snapshot read once. A child added during the loop misses this
            // item, and one removed meanwhile may still receive it.
            for (PublishDisposable<T> inner : get()) {
                inner.child.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            // Marks upstream as done without calling dispose on it, since the source has already
            // terminated.
            upstream.lazySet(DisposableHelper.DISPOSED);
            // getAndSet hands the current children to exactly one terminal call and leaves
            // TERMINATED, so each child is notified once.
            for (PublishDisposable<T> inner : getAndSet(TERMINATED)) {
                inner.child.onError(e);
            }
        }

        @Override
        public void onComplete() {
            upstream.lazySet(DisposableHelper.DISPOSED);
            for (PublishDisposable<T> inner : getAndSet(TERMINATED)) {
                inner.child.onComplete();
            }
        }

        // 关键点3：尝试把 PublishDisposable 注册到 this 身上
        public boolean add(PublishDisposable<T> inner) {
            for (;;) {
                PublishDisposable<T>[] children = get();
                // 如果已是 terminate 状态，当前 PublishObserver 实例已结束了生命。
                // 因此直接跳出。
                if (children == TERMINATED) {
                    return false;
                }

                // Example: with 2 children, a new array of 3 is built holding both plus inner. If
                // another thread changed the array meanwhile, compareAndSet fails and the copy is
                // redone.
                int n = children.length;
                @SuppressWarnings("unchecked")
                PublishDisposable<T>[] updated = new PublishDisposable[n + 1];
                System.arraycopy(children, 0, updated, 0, n);
                updated[n] = inner;
                if (compareAndSet(children, updated)) {
                    return true;
                }
            }
        }

        @SuppressWarnings("unchecked")
        public void remove(PublishDisposable<T> inner) {
            for (;;) {
                PublishDisposable<T>[] children = get();
                int n = children.length;
                // Covers both EMPTY and TERMINATED, so removing from a finished observer is a
                // no-op.
                if (n == 0) {
                    return;
                }

                int index = -1;

                for (int i = 0; i < n; i++) {
                    if (children[i] == inner) {
                        index = i;
                        break;
                    }

                }

                // inner was never added or is already gone, as when dispose raced ahead of add.
                if (index < 0) {
                    return;
                }

                PublishDisposable<T>[] updated;
                if (n == 1) {
                    updated = EMPTY;
                } else {
                    updated = new PublishDisposable[n - 1];
                    // Example: n = 4 and index = 1. Element 0 is copied, then elements 2 and 3
                    // move to slots 1 and 2, giving an array of 3.
                    System.arraycopy(children, 0, updated, 0, index);
                    System.arraycopy(children, index + 1, updated, index, n - index - 1);
                }
                if (compareAndSet(children, updated)) {
                    return;
                }
            }
        }

    }

}
