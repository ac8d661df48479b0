/*
 * Checks that formatDuration drops leftover milliseconds (65,999 ms gives 1:05), writes m:ss below
 * an hour and h:mm:ss from 3,600,000 ms on, and prefixes negatives with a minus.
 */
package com.evnorix.ixvilin.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class DensityUtilsTest {

    @Test
    fun durationsUseMinutesBelowAnHourAndHoursFromAnHourOn() {
        assertEquals("0:00", DensityUtils.formatDuration(0L))
        assertEquals("1:05", DensityUtils.formatDuration(65_999L))
        assertEquals("59:59", DensityUtils.formatDuration(3_599_000L))
        assertEquals("1:02:05", DensityUtils.formatDuration(3_725_000L))
        assertEquals("-0:30", DensityUtils.formatDuration(-30_000L))
    }
}
