/*
 * Lists the bundled notification sounds, each pairing a raw audio resource, a translatable title
 * and the file name used in stored sound URIs; NOTIFICATION is the default.
 */
package eu.ralravik.notification.sound

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import eu.ralravik.notification.R

enum class NotificationSound(
    @RawRes val soundResId: Int,
    @StringRes val titleResId: Int,
    val fileName: String,
) {
    NOTIFICATION(R.raw.notification_sound, R.string.PHP_TRANS_PORTABLE_SOUND_NOTIFICATION,"notification_sound"),
    WHISTLE(R.raw.whistle_sound, R.string.PHP_TRANS_PORTABLE_SOUND_WHISTLE, "whistle_sound"),
    ;

    companion object {
        /**
         * Rebuilds the name map on every call; a name matching no entry gives null.
         */
        fun getByFileName(fileName: String): NotificationSound? = values().associateBy(NotificationSound::fileName)[fileName]

        fun getDefaultSound() = NOTIFICATION
    }
}
