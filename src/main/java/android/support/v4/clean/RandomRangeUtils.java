package android.support.v4.clean;

import java.util.Random;

/**
 * Random whole numbers between two bounds.
 */
public class RandomRangeUtils {

    private static final Random random = new Random();

    /**
     * A number from min to max, both included.
     */
    public static int nextInt(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }
}
