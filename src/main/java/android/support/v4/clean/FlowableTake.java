/*
 * Passes at most limit items from the source to the subscriber, then cancels the source and
 * completes. Each subscription gets its own TakeSubscriber, which is both the source's subscriber
 * and the downstream's Subscription. It counts items in remaining, and its done flag lets only one
 * terminal signal through.
 */
package android.support.v4.clean;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableTake<T> extends AbstractUpstreamFlowable<T, T> {
    final long limit;

    public FlowableTake(Flowable<T> source, long limit) {
        super(source);
        this.limit = limit;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new TakeSubscriber<T>(s, limit));
    }

    /**
     * The inherited boolean marks that a request has been seen; only that first request may be
     * widened to Long.MAX_VALUE.
     */
    static final class TakeSubscriber<T> extends AtomicBoolean implements FlowableSubscriber<T>, Subscription {
        private static final long serialVersionUID = -5636543848937116287L;
        final Subscriber<? super T> downstream;
        final long limit;
        long remaining;
        Subscription upstream;
        boolean done;

        TakeSubscriber(Subscriber<? super T> actual, long limit) {
            this.downstream = actual;
            this.limit = limit;
            this.remaining = limit;
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            // Only one terminal event reaches downstream; errors arriving after done go to
            // RxJavaPlugins instead.
            if (!done) {
                done = true;
                upstream.cancel();
                downstream.onError(t);
            } else {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onNext(T t) {
            if (!done) {
                // With limit 2, the first item has r = 2 and passes. The second has r = 1, passes
                // and sets stop. Any later item finds done already set by onComplete and is
                // dropped.
                long r = remaining;
                remaining = r - 1;
                if (r > 0) {
                    boolean stop = remaining == 0;
                    downstream.onNext(t);
                    if (stop) {
                        // Upstream is cancelled before downstream is completed; done then keeps a
                        // later upstream onComplete from reaching downstream a second time.
                        upstream.cancel();
                        onComplete();
                    }
                }
            }
        }

        @Override
        public void request(long n) {
            if (!SubscriptionHelper.validate(n)) {
                return;
            }
            // the first request that covers the whole limit lets upstream run unbounded
            if (!get() && compareAndSet(false, true) && n >= limit) {
                upstream.request(Long.MAX_VALUE);
            } else {
                upstream.request(n);
            }
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                // A zero limit cancels the source and completes downstream through
                // EmptySubscription, so downstream never receives this object.
                if (limit == 0L) {
                    s.cancel();
                    done = true;
                    EmptySubscription.complete(downstream);
                } else {
                    downstream.onSubscribe(this);
                }
            }
        }
    }
}
