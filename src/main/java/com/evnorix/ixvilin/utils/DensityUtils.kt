package com.evnorix.ixvilin.utils

import android.content.res.Resources
import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Pixel sizes from dp and the time texts the player controls show.
 */
object DensityUtils {

    /**
     * Rounded to whole pixels with the display density of the system resources.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    /**
     * "m:ss" below an hour and "h:mm:ss" from an hour on; a negative duration gets a leading
     * minus. 65000 ms gives "1:05", 3725000 ms gives "1:02:05".
     */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val totalSeconds = abs(millis) / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        val sign = if (millis < 0) "-" else ""
        return if (hours > 0) {
            String.format(Locale.US, "%s%d:%02d:%02d", sign, hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%s%d:%02d", sign, minutes, seconds)
        }
    }

    /**
     * The time of day of [timestamp] with [timePattern], preceded by its date in [datePattern]
     * when the day is not today.
     */
    @JvmStatic
    fun formatTimestamp(timestamp: Long, datePattern: String, timePattern: String): String {
        val time = SimpleDateFormat(timePattern, Locale.getDefault()).format(Date(timestamp))
        return if (DateUtils.isToday(timestamp)) {
            time
        } else {
            SimpleDateFormat(datePattern, Locale.getDefault()).format(Date(timestamp)) + " " + time
        }
    }

    /**
     * [timestamp] in [todayPattern] when it lies today, otherwise in [yesterdayPattern].
     */
    @JvmStatic
    fun formatRelativeTime(timestamp: Long, todayPattern: String, yesterdayPattern: String): String {
        val startOfToday = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        val pattern = if (timestamp >= startOfToday) todayPattern else yesterdayPattern
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp))
    }
}
