/*
 * Checks the pools a ResourceCache holds: an empty pool acquires null, a released solver variable
 * comes back from the next acquire, and the array-row pool takes 256 releases and refuses the
 * 257th.
 */
package android.support.v4.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.constraintlayout.solver.ArrayRow;
import androidx.constraintlayout.solver.SolverVariable;

import org.junit.Test;

public class ResourceCacheTest {

    @Test
    public void poolsHandBackWhatWasReleasedAndHoldAtMost256() {
        ResourceCache cache = new ResourceCache();
        SolverVariable variable = new SolverVariable(SolverVariable.Type.UNRESTRICTED, "x");
        // A fresh pool is empty, so acquire returns null rather than creating an object.
        assertNull(cache.solverVariablePool.acquire());
        assertTrue(cache.solverVariablePool.release(variable));
        assertSame(variable, cache.solverVariablePool.acquire());
        for (int i = 0; i < 256; i++) {
            assertTrue(cache.arrayRowPool.release(new ArrayRow(null)));
        }
        // The 257th release returns false because the pool is already full at 256.
        assertFalse(cache.arrayRowPool.release(new ArrayRow(null)));
        assertNull(cache.optimizedArrayRowPool.acquire());
        // indexedVariables starts out with 32 slots.
        assertEquals(32, cache.indexedVariables.length);
    }
}
