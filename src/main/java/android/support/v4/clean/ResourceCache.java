package android.support.v4.clean;

import androidx.constraintlayout.solver.ArrayRow;
import androidx.constraintlayout.solver.SolverVariable;
import androidx.core.util.Pools;

public class ResourceCache {

    Pools.Pool<ArrayRow> bitmapCache;

    Pools.Pool<ArrayRow> thumbCache;

    Pools.Pool<SolverVariable> decoderCache;

    SolverVariable[] pool;

    /**
     * Each cache is built with capacity 256, and pool starts with 32 empty slots.
     */
    public ResourceCache() {
        bitmapCache = new Pools.SimplePool<ArrayRow>(256);
        thumbCache = new Pools.SimplePool<ArrayRow>(256);
        decoderCache = new Pools.SimplePool<SolverVariable>(256);
        pool = new SolverVariable[32];
    }

}
