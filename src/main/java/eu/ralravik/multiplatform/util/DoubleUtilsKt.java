/*
 * Formats a double with a fixed number of decimal places, rounding half to even through Math.rint.
 */
package eu.ralravik.multiplatform.util;

import kotlin.text.StringsKt;

public final class DoubleUtilsKt {
    public static final String toString(double d, int i) {
        if (i >= 0) {
            if (i == 0) {
                // With zero decimals the rounded value still prints with a fraction, such as 3.0,
                // so only the text before the dot is kept, giving 3.
                String rounded = String.valueOf(Math.rint(d));
                return StringsKt.substringBefore(rounded, '.', rounded);
            }
            double pow = Math.pow(10.0d, i);
            String valueOf = String.valueOf(Math.rint(d * pow) / pow);
            // Pads with '0' up to i digits after the dot: toString(1.5, 2) rounds to 1.5 and pads
            // to 1.50.
            return StringsKt.padEnd(valueOf, StringsKt.indexOf(valueOf, '.', 0, false) + 1 + i, (char) 48);
        }
        throw sneakyThrow(new Exception("Decimals value can't be negative!"));
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
