/*
 * Builds and registers the app's notification channels, removes two obsolete ones, and reads
 * settings back from the platform. There is a sport channel whose sound and vibration come from
 * saved preferences, a silent high-importance TTS sport channel, and a low-importance
 * audio-comments channel. init runs inside the sound repository's default-sound callback, and only
 * on API 26 or later. It first lets NotificationChannelMigration move the sport channel off an
 * external-storage sound. It then stores the chosen sport channel ID in the shared
 * NotificationConstants.RALRAVIK_SPORT_CHANNEL_ID, which the sound-name and sound-enabled queries
 * read.
 */
package eu.ralravik.notification.channel

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color.GREEN
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import eu.ralravik.core.config.BuildConfigInfoProvider
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.utils.BuildVersionSdkIntProvider
import eu.ralravik.notification.DeviceVendorChecker
import eu.ralravik.notification.NotificationConstants
import eu.ralravik.notification.sound.NotificationSound
import eu.ralravik.notification.sound.SoundRepository
import eu.ralravik.notification.sound.getNotificationSoundDisplayName
import javax.inject.Inject

/**
 * Lint's NewApi check is suppressed for the whole class; the runtime SDK check shown is the one in
 * init, which guards channel creation and deletion.
 */
@SuppressLint("NewApi")
class NotificationChannelHelper @Inject constructor(private val context: Context,
    private val deviceVendorChecker: DeviceVendorChecker,
    private val translate: Translate,
    private val soundRepository: SoundRepository,
    private val buildConfigInfoProvider: BuildConfigInfoProvider,
    private val notificationChannelMigration: NotificationChannelMigration,
    private val buildVersionSdkIntProvider: BuildVersionSdkIntProvider,
    private val notificationChannelFactory: NotificationChannelFactory,
    private val audioAttributesFactory: () -> AudioAttributes
) {
    /**
     * Fetched once at construction; the !! throws here if the system returns no
     * NotificationManager.
     */
    private val notificationManager: NotificationManager =
        context.getSystemService(NotificationManager::class.java)!!

    /**
     * No sound or vibration is set here, and at IMPORTANCE_LOW the platform does not play a sound
     * for this channel anyway.
     */
    private fun getAudioCommentsNotificationChannel(): NotificationChannel {
        return notificationChannelFactory.create(
            "ralravik-audio-comments-channel-id",
            translate.get(NotificationConstants.RALRAVIK_AUDIO_COMMENTS_CHANNEL_NAME),
            NotificationManager.IMPORTANCE_LOW
        )
    }



    /**
     * Passing a null URI to setSound leaves this channel soundless even though its importance is
     * HIGH; lights and the vibration pattern are still set.
     */
    private fun getDefaultSportTtsNotificationChannel(): NotificationChannel {
        val defaultSportNotificationChannel = notificationChannelFactory.create(
            "ralravik-sport-channel-id-tts",
            translate.get(NotificationConstants.RALRAVIK_SPORTS_CHANNEL_NAME_TTS),
            NotificationManager.IMPORTANCE_HIGH)
        defaultSportNotificationChannel.setSound(null, audioAttributesFactory.invoke())
        defaultSportNotificationChannel.lightColor = GREEN
        defaultSportNotificationChannel.enableLights(true)
        defaultSportNotificationChannel.vibrationPattern = NotificationConstants.DEFAULT_VIBRATE_PATTERN
        return defaultSportNotificationChannel
    }

    private fun getSavedSoundUri(): Uri? {
        return soundRepository.savedSoundUri.let {
            if (it.isNotEmpty()) Uri.parse(it) else null
        }
    }

    /**
     * The when below picks the sport channel ID. If migration ran now, the ID ends in -mig. If it
     * did not run and no -mig channel exists, the original ID is kept. If a -mig channel exists
     * from an earlier run, -mig is kept, because the old channel was deleted then and migration
     * now returns false.
     */
    internal fun createNotificationChannels(
        manager: NotificationManager?,
        notificationChannelMigration: NotificationChannelMigration,
        context: Context
    ) {
        manager?.let { notificationManager ->
            val isMigrationDone = notificationChannelMigration.migrateExternalSound(
                "ralravik-sport-channel-id",
                "ralravik-sport-channel-id-mig",
                notificationManager,
                this,
                context
            )
            NotificationConstants.RALRAVIK_SPORT_CHANNEL_ID = when {
                isMigrationDone -> {
                    "ralravik-sport-channel-id-mig"
                }
                ((notificationManager.getNotificationChannel("ralravik-sport-channel-id-mig")) == null) -> {
                    "ralravik-sport-channel-id"
                }
                else -> {
                    "ralravik-sport-channel-id-mig"
                }
            }
            // After a migration the new channel already exists, so this step is skipped. Otherwise
            // the sport channel is created when it is missing or when its name differs from the
            // current translation, for example after a language change.
            if (!isMigrationDone) {
                val defaultSportNotificationChannel: NotificationChannel? =
                    notificationManager.getNotificationChannel(NotificationConstants.RALRAVIK_SPORT_CHANNEL_ID)

                if (defaultSportNotificationChannel == null || defaultSportNotificationChannel.name != translate.get(
                        NotificationConstants.RALRAVIK_SPORTS_CHANNEL_NAME
                    )
                ) {
                    notificationManager.createNotificationChannel(getDefaultSportNotificationChannel())
                }
            }
            // These two channels are submitted on every run; submitting an existing ID updates it
            // rather than duplicating it.
            notificationManager.createNotificationChannel(getDefaultSportTtsNotificationChannel())
            notificationManager.createNotificationChannel(getAudioCommentsNotificationChannel())
        }
    }

    /**
     * A null manager does nothing; otherwise both obsolete channel IDs are deleted.
     */
    internal fun deleteOldNotificationChannels(manager: NotificationManager?) {
        manager?.apply {
            deleteNotificationChannel("ralravik-data-sync-channel-id")
            deleteNotificationChannel("ralravik-sync-channel-id")
        }
    }

    /**
     * Opens the per-channel screen only on devices that pass the vendor check, and the app-level
     * screen otherwise; both extras are always attached, and channelId may be null.
     */
    fun getChannelSettingIntent(context: Context, channelId: String?, skipXiaomiCheck: Boolean): Intent {
            val notificationActionName = if (deviceFullySupportNotificationChannels(skipXiaomiCheck)) {
                Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
            } else {
                Settings.ACTION_APP_NOTIFICATION_SETTINGS
            }
        return Intent(notificationActionName)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
    }

    /**
     * Takes the ringtone title of the current sport channel's sound. A title equal to a bundled
     * sound's fileName is replaced by its translated display name; any other title, including "",
     * is returned unchanged.
     */
    fun getCurrentSoundNameFromDefaultChannel(context: Context?): String {
        return getSoundName(
            context,
            notificationManager.getNotificationChannel(NotificationConstants.RALRAVIK_SPORT_CHANNEL_ID).sound
        ).let {
            when(it){
                NotificationSound.NOTIFICATION.fileName -> NotificationSound.NOTIFICATION.getNotificationSoundDisplayName(
                    translate, translate.get(buildConfigInfoProvider.appNameResId)
                )
                NotificationSound.WHISTLE.fileName -> NotificationSound.WHISTLE.getNotificationSoundDisplayName(
                    translate, translate.get(buildConfigInfoProvider.appNameResId)

                )
                else -> it
            }
        }
    }

    /**
     * Returns "" when RingtoneManager finds no ringtone for the URI.
     */
    internal fun getSoundName(context: Context?, uri: Uri?): String {
        return RingtoneManager.getRingtone(context, uri)?.getTitle(context) ?: ""
    }

    /**
     * False for the "huawei" vendor. Otherwise true when skipXiaomiCheck is set, or when
     * isXiaomiWithBrokenChannels reports false.
     */
    private fun deviceFullySupportNotificationChannels(skipXiaomiCheck: Boolean) =
        !deviceVendorChecker.isVendor("huawei")
            && (skipXiaomiCheck || !deviceVendorChecker.isXiaomiWithBrokenChannels())

    /**
     * Reads the shared channel ID, so it must run after createNotificationChannels has assigned
     * it.
     */
    private fun getDefaultSportNotificationChannel(): NotificationChannel {
        return getDefaultSportNotificationChannel(NotificationConstants.RALRAVIK_SPORT_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH)
    }

    private fun getVibrationSetting() = soundRepository.pushVibrationEnabled

    /**
     * Used with the current ID at HIGH importance, and by migration with the -mig ID and the old
     * channel's importance. Sound comes from the saved URI and vibration from the
     * pushVibrationEnabled preference.
     */
    internal fun getDefaultSportNotificationChannel(channelId: String?, importance: Int): NotificationChannel {
        val defaultSportNotificationChannel = notificationChannelFactory.create(
            channelId,
            translate.get(NotificationConstants.RALRAVIK_SPORTS_CHANNEL_NAME),
            importance)
        defaultSportNotificationChannel.setSound(getSavedSoundUri(), audioAttributesFactory())
        defaultSportNotificationChannel.enableVibration(getVibrationSetting())
        defaultSportNotificationChannel.lightColor = GREEN
        defaultSportNotificationChannel.enableLights(true)
        defaultSportNotificationChannel.vibrationPattern = NotificationConstants.DEFAULT_VIBRATE_PATTERN
        return defaultSportNotificationChannel
    }

    /**
     * DEFAULT and HIGH count as audible; LOW, MIN and NONE do not.
     */
    private fun isChannelImportanceHigherThanLow(channelId: String?): Boolean {
        return notificationManager.getNotificationChannel(channelId).importance > NotificationManager.IMPORTANCE_LOW
    }

    /**
     * Channel setup is deferred to the callback of trySelectDefaultSound, so getSavedSoundUri runs
     * in that callback rather than immediately.
     */
    fun init(){
        soundRepository.trySelectDefaultSound {
            if (buildVersionSdkIntProvider.get() >= Build.VERSION_CODES.O) {
                createNotificationChannels(notificationManager,notificationChannelMigration,context)
                deleteOldNotificationChannels(notificationManager)
            }
        }
    }

    /**
     * Judged only by the sport channel's importance, not by whether a sound URI is set.
     */
    val isChannelSoundEnabled
        get() = isChannelImportanceHigherThanLow(NotificationConstants.RALRAVIK_SPORT_CHANNEL_ID)

    /**
     * Both conditions must hold; migration calls this with the old channel ID before deleting that
     * channel.
     */
    fun isChannelVibrationEnabled(channelId: String): Boolean {
        return isChannelImportanceHigherThanLow(channelId) &&
                notificationManager.getNotificationChannel(channelId).shouldVibrate()
    }
}
