/*
 * Holds object pools for ArrayRow and SolverVariable instances plus an index-addressed
 * SolverVariable array. All are built in the constructor and reached directly through
 * package-visible fields.
 */
package android.support.v4.clean;

import androidx.constraintlayout.solver.ArrayRow;
import androidx.constraintlayout.solver.SolverVariable;
import androidx.core.util.Pools;

public class ResourceCache {

    Pools.Pool<ArrayRow> arrayRowPool;

    Pools.Pool<ArrayRow> optimizedArrayRowPool;

    Pools.Pool<SolverVariable> solverVariablePool;

    /**
     * Slots stay null until filled. 32 is only the starting length.
     */
    SolverVariable[] indexedVariables;

    /**
     * Each cache is built with capacity 256, and indexedVariables starts with 32 empty slots.
     */
    public ResourceCache() {
        arrayRowPool = new Pools.SimplePool<ArrayRow>(256);
        optimizedArrayRowPool = new Pools.SimplePool<ArrayRow>(256);
        solverVariablePool = new Pools.SimplePool<SolverVariable>(256);
        indexedVariables = new SolverVariable[32];
    }

}
