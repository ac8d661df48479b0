/*
 * Null-tolerant equality, where two nulls are equal, and a varargs hash built by Arrays.hashCode.
 */
package app.survey;

import java.util.Arrays;

public class ObjectUtils {
    public static boolean areEqual(final Object o, final Object b) {
        return o == b || (o != null && o.equals(b));
    }

    public static int hashAll(final Object... a) {
        return Arrays.hashCode(a);
    }
}
