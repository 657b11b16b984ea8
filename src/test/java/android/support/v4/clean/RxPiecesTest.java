/*
 * Exercises three small reactive pieces against RxJava 2 sources: FlowableTake limiting a
 * Flowable, PublishSource multicasting an upstream Observable only once connected, and
 * QuadFunction as the combiner of a four-source zip. Each test builds its source, subscribes test
 * observers and checks the exact signals they received.
 */
package android.support.v4.clean;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

public class RxPiecesTest {

    @Test
    public void takePassesTheFirstItemsThenCancelsUpstreamAndCompletes() {
        AtomicBoolean cancelled = new AtomicBoolean();
        // Taking 3 of 10 must cancel the range upstream rather than drain it, which the doOnCancel
        // flag records.
        new FlowableTake<>(Flowable.range(1, 10).doOnCancel(() -> cancelled.set(true)), 3)
                .test().assertResult(1, 2, 3);
        assertTrue(cancelled.get());
        // a source that ends early passes its error on, zero takes nothing
        new FlowableTake<>(Flowable.just(1).concatWith(Flowable.error(new IOException())), 3)
                .test().assertFailure(IOException.class, 1);
        // A count of 0 completes at once without emitting any items.
        new FlowableTake<>(Flowable.range(1, 10), 0).test().assertResult();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void publishMulticastsOnConnectAndLateSubscribersGetTheEnd() {
        PublishSubject<Integer> upstream = PublishSubject.create();
        PublishSource source = new PublishSource(upstream);
        TestObserver<Integer> first = new TestObserver<>();
        TestObserver<Integer> second = new TestObserver<>();
        source.subscribe(first);
        source.subscribe(second);
        upstream.onNext(0);
        // Subscribing does not reach upstream before connect, so the 0 pushed here reaches neither
        // observer.
        assertFalse(upstream.hasObservers());
        source.connect();
        upstream.onNext(1);
        // Disposing one subscriber leaves the other fed: second stops at 1 and never sees
        // completion, while first gets 2 and onComplete.
        second.dispose();
        upstream.onNext(2);
        upstream.onComplete();
        first.assertResult(1, 2);
        second.assertValues(1).assertNotComplete();
        TestObserver<Integer> late = new TestObserver<>();
        source.subscribe(late);
        // A subscriber arriving after upstream completed receives only the completion, with no
        // values.
        late.assertResult();
        // disposing the connection unsubscribes from upstream
        PublishSubject<Integer> other = PublishSubject.create();
        Disposable connection = new PublishSource(other).connect();
        assertTrue(other.hasObservers());
        connection.dispose();
        assertFalse(other.hasObservers());
    }

    @Test
    public void quadFunctionZipsFourSources() {
        // The combiner gets the four zipped values in source order; 1 + 2 + 3 followed by "MB"
        // gives "6MB".
        QuadFunction<Integer, Integer, Integer, String, String> sum = (a, b, c, unit) -> (a + b + c) + unit;
        Observable.zip(Observable.just(1), Observable.just(2), Observable.just(3), Observable.just("MB"), sum)
                .test().assertResult("6MB");
    }
}
