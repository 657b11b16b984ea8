package android.support.v4.clean;

import io.reactivex.Flowable;

/**
 * A Flowable operator that reads from one upstream source (RxJava 2 keeps its own such base
 * package-private).
 */
abstract class AbstractUpstreamFlowable<T, R> extends Flowable<R> {

    protected final Flowable<T> source;

    AbstractUpstreamFlowable(Flowable<T> source) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        this.source = source;
    }
}
