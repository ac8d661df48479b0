/*
 * Builds a one-off informational notification from a push: the text is body or message, the key is
 * the push sign, and tapping opens the push URL. Nothing is stored, and TTS, delete intent, mute
 * action, big text and timestamp are all left out.
 */
package eu.ralravik.notification.dataCustom

import android.content.Context
import android.content.Intent
import eu.ralravik.notification.actions.PendingIntentFactory
import eu.ralravik.notification.handler.NotificationConfig
import eu.ralravik.notification.handler.ValidatorData
import eu.ralravik.notification.notifier.NotificationDataCustom

class DataCustomInfoFactory(
    private val clickIntentFactory: (urlToOpen: String) -> Intent,
    private val notificationChannelGetter: (hasTTS: Boolean) -> String,
    private val pendingIntentFactory: PendingIntentFactory = PendingIntentFactory,
) {
    fun create(
        context: Context,
        notificationConfig: NotificationConfig,
        @Suppress("UNUSED_PARAMETER") data: ValidatorData,
    ): NotificationDataCustom {
        val message = notificationConfig.body
            .takeIf { it.isNotEmpty() } ?: notificationConfig.message

        // The click request code derives from the sign, so pushes with different signs get
        // separate click intents.
        val pendingIntent = pendingIntentFactory.createActivity(
            context,
            pendingIntentFactory.getRequestCodeActivityClickSign(notificationConfig.sign),
            clickIntentFactory(notificationConfig.url)
        )

        // The non-TTS channel is always used; only the big picture flag comes from the config.
        val notificationMessage = NotificationDataCustom(
            notificationChannelGetter(false),
            notificationConfig.sign,
            notificationConfig.title,
            message,
            notificationConfig.messageTTS,
            null,
            null,
            notificationConfig.useBigPictureLayout,
            null,
            pendingIntent,
            listOf(),
            null,
            false,
            false,
            null
        )

        return notificationMessage
    }

}
