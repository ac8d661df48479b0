/*
 * Formats seconds as minutes and two-digit seconds, truncating fractions; for example, 125.7 gives
 * 2 and 5, which prints "2:05".
 */
package app.player.ui

import android.annotation.SuppressLint

internal object TimeFormatter {
    private const val SECS_PER_MINUTE = 60

    @SuppressLint("DefaultLocale")
    @JvmStatic
    fun formatSeconds(timeInSeconds: Float): String {
        return String.format(
            "%d:%02d",
            (timeInSeconds / SECS_PER_MINUTE).toInt(),
            (timeInSeconds % SECS_PER_MINUTE).toInt()
        )
    }
}
