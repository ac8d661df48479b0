/*
 * Turns a NotificationDataCustom into an Android Notification and adds the shared small icon and
 * color from NotificationDataBase. Each create call gets a fresh builder from the injected
 * factory. It then applies defaults, sound, timing, style, content, intents and actions in turn,
 * and builds the result. The SDK level is a constructor parameter, so the pre-Oreo sound branch
 * follows the value passed in, not only the running device.
 */
package eu.ralravik.notification.notifier

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * The builder and style factories default to the plain NotificationCompat constructors, and
 * versionSdk defaults to the device's API level.
 */
class NotificationFactory(
    private val notificationDataBase: NotificationDataBase,
    private val notificationBuilderFactory: (Context, String) -> NotificationCompat.Builder =
        { context, channelId -> NotificationCompat.Builder(context, channelId) },
    private val bigTextStyleFactory: () -> NotificationCompat.BigTextStyle =
        { NotificationCompat.BigTextStyle() },
    private val bigPictureStyleFactory: () -> NotificationCompat.BigPictureStyle =
        { NotificationCompat.BigPictureStyle() },
    private val versionSdk: Int = Build.VERSION.SDK_INT
) {

    fun create(context: Context, notificationDataCustom: NotificationDataCustom): Notification {
        val builder = notificationBuilderFactory(context, notificationDataCustom.channelId)
            .setGroup(notificationDataCustom.notificationId)
            .setSmallIcon(notificationDataBase.iconSmallResId)
            .setColor(notificationDataBase.colorArgb)
            .setDefaults(
                0 or
                        (if (notificationDataCustom.vibrate) Notification.DEFAULT_VIBRATE else 0) or
                        Notification.DEFAULT_LIGHTS
            )

        // Before API 26 the sound is set on each notification. Silent notifications and those
        // where TTS will play get none, so isSilent=false with willPlayTts=true leaves the builder
        // without a sound.
        if (versionSdk < Build.VERSION_CODES.O &&
            !(notificationDataCustom.isSilent || notificationDataCustom.willPlayTts)
        ) {
            notificationDataCustom.sound?.let {
                builder.setSound(it)
            }
        }

        builder
            .setOnlyAlertOnce(notificationDataCustom.isSilent)
            .setShowWhen(true)

        notificationDataCustom.timeWhen?.let {
            builder.setWhen(it)
        }

        builder
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setStyle(
                if (notificationDataCustom.useBigPictureStyle) {
                    // Clearing the big large icon keeps the image only as the expanded picture,
                    // while the collapsed view shows it as the large icon set below.
                    bigPictureStyleFactory().bigPicture(notificationDataCustom.image).bigLargeIcon(null as Bitmap?)
                } else {
                    bigTextStyleFactory().bigText(notificationDataCustom.messageExpanded)
                }
            )
            .setContentTitle(notificationDataCustom.title)
            .setContentText(notificationDataCustom.message)

        notificationDataCustom.image?.let {
            builder.setLargeIcon(it)
        }

        builder.setContentIntent(notificationDataCustom.intentContent)

        notificationDataCustom.intentDelete?.let {
            builder.setDeleteIntent(it)
        }

        notificationDataCustom.actions.forEach {
            builder.addAction(it.iconResId, it.text, it.intent)
        }

        builder.setAutoCancel(true)

        return builder.build()
    }
}
