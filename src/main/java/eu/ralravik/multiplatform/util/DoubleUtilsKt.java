package eu.ralravik.multiplatform.util;

import cm.m_2;

public final class DoubleUtilsKt {
    /**
     * i is the number of decimals, and a negative i throws.
     */
    public static final String toString(double d, int i) {
        if (i >= 0) {
            if (i == 0) {
                return m_2.T0(String.valueOf(Math.rint(d)), '.', null, 2, null);
            }
            // Rounds half to even through Math.rint: i=2, d=3.14159 gives rint(314.159)/100 =
            // 3.14.
            double pow = Math.pow(10.0d, i);
            String valueOf = String.valueOf(Math.rint(d * pow) / pow);
            return m_2.n0(valueOf, m_2.b0(valueOf, '.', 0, false, 6, null) + 1 + i, (char) 48);
        }
        throw sneakyThrow(new Exception("Decimals value can't be negative!"));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
