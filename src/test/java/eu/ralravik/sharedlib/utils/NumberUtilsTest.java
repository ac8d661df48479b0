/*
 * Checks the lenient parsers for feed numbers: good input parses, with surrounding spaces accepted
 * for int, while empty, null, non-numeric or out-of-range input gives the default, which is 0 when
 * parseIntSafe gets none. For example, "99999999999" exceeds int range and gives -1.
 */
package eu.ralravik.sharedlib.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class NumberUtilsTest {

    @Test
    public void parsesFeedNumbers() {
        assertEquals(42, NumberUtils.parseIntSafe("42"));
        assertEquals(-3, NumberUtils.parseIntSafe(" -3 ", 7));
        assertEquals(1700000000123L, NumberUtils.parseLongSafe("1700000000123", 0L));
        assertEquals(37.5, NumberUtils.parseDoubleSafe("37.5", 0.0), 0.0);
    }

    @Test
    public void malformedOrMissingValuesGiveTheDefault() {
        assertEquals(0, NumberUtils.parseIntSafe(""));
        assertEquals(0, NumberUtils.parseIntSafe(null));
        assertEquals(-1, NumberUtils.parseIntSafe("4a", -1));
        assertEquals(-1, NumberUtils.parseIntSafe("99999999999", -1));
        assertEquals(5L, NumberUtils.parseLongSafe("x", 5L));
        assertEquals(2.0, NumberUtils.parseDoubleSafe(null, 2.0), 0.0);
    }
}
