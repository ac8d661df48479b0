/*
 * Builds the MediaStore ContentValues that describe a bundled notification sound for the device
 * media library, taking title and display name from the sound's translated title with the app name
 * inserted, and flagging it as a notification and alarm sound.
 */
package eu.ralravik.notification.sound

import android.content.ContentValues
import android.provider.MediaStore
import eu.ralravik.core.config.BuildConfigInfoProvider
import eu.ralravik.core.translate.Translate
import javax.inject.Inject

class NotificationSoundContentValueProvider(
    private val contentValuesFactory: () -> ContentValues
) {
    /**
     * Each call to provideBasicContentValues gets a new ContentValues from this factory.
     */
    @Inject constructor() : this(::ContentValues)

    fun provideBasicContentValues(buildConfigInfoProvider: BuildConfigInfoProvider, translate: Translate, sound: NotificationSound): ContentValues {
        return contentValuesFactory().apply {
            val appNameId = buildConfigInfoProvider.appNameResId
            put(MediaStore.MediaColumns.TITLE, translate.get(sound.titleResId).replace("%s",
                translate.get(appNameId)))
            put(
                MediaStore.Audio.Media.DISPLAY_NAME,
                sound.getNotificationSoundDisplayName(translate, translate.get(appNameId)) + ".mp3"
            )
            put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3")
            put(MediaStore.Audio.Media.ARTIST, buildConfigInfoProvider.applicationId)

            put(MediaStore.Audio.Media.IS_RINGTONE, false)
            put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
            put(MediaStore.Audio.Media.IS_ALARM, true)
            put(MediaStore.Audio.Media.IS_MUSIC, false)
        }
    }
}
