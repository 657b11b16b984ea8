/*
 * A Function4 subtype with the same four-argument apply.
 */
package android.support.v4.clean;

import io.reactivex.functions.Function4;

public interface QuadFunction<T1, T2, T3, T4, R> extends Function4<T1, T2, T3, T4, R> {
    R apply(T1 t1, T2 t2, T3 t3, T4 t4) throws Exception;
}
