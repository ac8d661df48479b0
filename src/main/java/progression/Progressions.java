/*
 * Finds the last value of an arithmetic progression from start toward end with a given step, in
 * int and long versions. A zero step throws, and an empty range returns end unchanged.
 */
package progression;

public final class Progressions {
    /**
     * Reduces both operands into [0, c) before subtracting, so the difference stays within (-c, c)
     * and cannot overflow; c must be positive.
     */
    private static final int differenceModulo(int a, int b, int c) {
        return positiveModulo(positiveModulo(a, c) - positiveModulo(b, c), c);
    }

    private static final long differenceModuloLong(long a, long b, long c) {
        return positiveModuloLong(positiveModuloLong(a, c) - positiveModuloLong(b, c), c);
    }

    // Last value reachable from start towards end with the given step.
    public static final int getLastElementInt(int start, int end, int step) {
        // Example: start 1, end 10, step 4 gives differenceModulo(10, 1, 4) = (2 - 1) mod 4 = 1,
        // so the result is 9 (values 1, 5, 9).
        if (step > 0) {
            if (start < end) {
                end -= differenceModulo(end, start, step);
            }
        } else {
            // Reached only when step <= 0, so this throws only for a zero step.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // Example: start 10, end 1, step -4 gives differenceModulo(10, 1, 4) = 1, so the
            // result is 2 (values 10, 6, 2).
            if (start > end) {
                end += differenceModulo(start, end, -step);
            }
        }
        return end;
    }

    public static final long getLastElementLong(long start, long end, long step) {
        if (step > 0L) {
            if (start < end) {
                end -= differenceModuloLong(end, start, step);
            }
        } else {
            if (step >= 0L) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                end += differenceModuloLong(start, end, -step);
            }
        }
        return end;
    }

    /**
     * Java's % keeps the dividend's sign: -3 % 4 is -3, which becomes 1 here; modulus must be
     * positive.
     */
    private static final int positiveModulo(int value, int modulus) {
        int remainder = value % modulus;
        return remainder < 0 ? remainder + modulus : remainder;
    }

    private static final long positiveModuloLong(long value, long modulus) {
        long remainder = value % modulus;
        return remainder < 0 ? remainder + modulus : remainder;
    }
}
