package android.support.v4.clean;

import java.util.Random;

/**
 * Random whole numbers.
 */
public class RandomUtils {

    private static final Random random = new Random();

    /**
     * A number from 0 up to bound - 1; 0 when bound is not positive.
     */
    public static int nextInt(int bound) {
        return bound > 0 ? random.nextInt(bound) : 0;
    }
}
