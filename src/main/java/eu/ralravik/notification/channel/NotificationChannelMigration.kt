/*
 * Moves the sport channel off a sound held in external storage and onto the matching sound bundled
 * in the app's raw resources. The app cannot change a channel's sound after creation, so it builds
 * a new channel under another ID and then deletes the old one. The new channel copies the old
 * one's importance, audio attributes, lights, vibration and lock-screen visibility.
 * NotificationChannelHelper passes itself in to build the channel, read sound titles and check
 * vibration.
 */
package eu.ralravik.notification.channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import eu.ralravik.core.config.BuildConfigInfoProvider
import eu.ralravik.core.translate.Translate
import eu.ralravik.notification.sound.NotificationSound
import eu.ralravik.notification.sound.SoundsStorageHelper
import eu.ralravik.notification.sound.getNotificationSoundDisplayName
import javax.inject.Inject

class NotificationChannelMigration @Inject constructor(
    private val soundsStorageHelper: SoundsStorageHelper,
    private val buildConfigInfoProvider: BuildConfigInfoProvider,
    private val translate: Translate
) {
    /**
     * A sound whose title equals the translated WHISTLE display name maps to WHISTLE; any other
     * title, including "", maps to NOTIFICATION.
     */
    private fun getSoundTypeFromUri(
        uri: Uri?,
        notificationChannelHelper: NotificationChannelHelper,
        appContext: Context
    ): NotificationSound{
        val soundName = notificationChannelHelper.getSoundName(appContext, uri)
        return if (soundName == NotificationSound.WHISTLE.getNotificationSoundDisplayName(
                translate, translate.get(buildConfigInfoProvider.appNameResId))
        ) {
            NotificationSound.WHISTLE
        } else {
            NotificationSound.NOTIFICATION
        }
    }

    fun migrateExternalSound(
        channelIdFrom: String,
        channelIdMigrated: String,
        notificationManager: NotificationManager,
        notificationChannelHelper: NotificationChannelHelper,
        appContext: Context
    ): Boolean {
        val channel: NotificationChannel? =
            notificationManager.getNotificationChannel(channelIdFrom)
        return when {
            // Returns false when there is no old channel, as on a fresh install or after an
            // earlier migration deleted it.
            channel == null -> false
            // Migration is needed only when the sound URI string contains the external storage
            // URI; a channel with a null sound yields false.
            channel.sound?.toString()?.contains(
                soundsStorageHelper.externalStorageUri.toString())
                ?: false -> {// need for migration
                // The sound set by the helper is overwritten just below with the bundled resource.
                val newChannel = notificationChannelHelper.getDefaultSportNotificationChannel(
                    channelIdMigrated,
                    channel.importance)
                val soundType = getSoundTypeFromUri(channel.sound, notificationChannelHelper, appContext )
                val appPackage = buildConfigInfoProvider.applicationId
                val uriString = "android.resource://$appPackage/raw/${soundType.fileName}"
                newChannel.setSound(
                    Uri.parse(uriString),
                    channel.audioAttributes
                )
                newChannel.enableLights(channel.shouldShowLights())
                // Must run before the deletion below, because it looks the old channel up by ID.
                newChannel.enableVibration(notificationChannelHelper.isChannelVibrationEnabled(channelIdFrom))
                newChannel.lockscreenVisibility = channel.lockscreenVisibility
                // Returning true makes the helper use the -mig ID and skip recreating the sport
                // channel.
                notificationManager.deleteNotificationChannel(channelIdFrom)
                notificationManager.createNotificationChannel(newChannel)
                true
            }
            else -> false
        }
    }
}
