/*
 * Handles NEWS_ARTICLE pushes. isValid has the same gate, validation and log flow as the other
 * event handlers, with "Report:" marking the log line. process differs only in the image: it
 * prefers the icon config and otherwise uses the logo, then builds the data and posts it through
 * the injected image notifier.
 */
package eu.ralravik.notification.handler

import android.content.Context
import eu.ralravik.notification.dataCustom.DataCustomEventFactory
import eu.ralravik.notification.image.ImageConfig
import eu.ralravik.notification.image.ImageLayout
import eu.ralravik.notification.notifier.NotifierEventImage

class HandlerEventReport(
    private val isEnabled: () -> Boolean,
    private val logPush: (String, Boolean) -> Unit,
    private val validatorEvent: ValidatorEvent,
    private val dataCustomEventFactory: DataCustomEventFactory,
    private val notifierEventImage: NotifierEventImage,
) : Handler {

    override fun isValid(notificationConfig: NotificationConfig): ValidatorData {
        // isEnabled is the only gate here. Whatever it combines is decided by whoever constructs
        // this handler.
        if (!isEnabled()) return ValidatorData(false)

        val validatorData = validatorEvent.validate(notificationConfig)
        // The "Report:" prefix tells these entries apart from event-change lines that carry the
        // same ids. An empty body falls back to message.
        logPush(
            "(sportId:${notificationConfig.sportId} eventId:${notificationConfig.eventId}) Report: ${notificationConfig.title} -> " + (notificationConfig.body.takeUnless { it.isEmpty() } ?: notificationConfig.message),
            validatorData.isValid
        )
        return validatorData
    }

    override fun isAccepted(notificationConfig: NotificationConfig): Boolean =
        notificationConfig.type == "NEWS_ARTICLE"

    override fun process(context: Context, notificationConfig: NotificationConfig, data: ValidatorData) {
        // A non-empty icon is shown as a square; otherwise the logo is used as is.
        val imgConfig = notificationConfig.imageConfigIcon.takeUnless { it == ImageConfig.EMPTY }
            ?.copy(imageLayout = ImageLayout.SQUARE) ?: notificationConfig.logoConfig
        // The chosen config replaces the logoConfig that the other event handlers always pass.
        // When the icon is used, only its imageLayout is overridden by copy.
        dataCustomEventFactory.create(context, notificationConfig, data, imgConfig)?.let {
            notifierEventImage.notify(context, it.notificationDataCustom, it.imageConfig, notificationConfig.sportId)
        }
    }

}
