/*
 * Handles pushes whose type is EVENT_CHANGE. isValid checks the live isEnabled callback, then asks
 * validatorEvent and logs the outcome. process builds custom notification data with the config's
 * logoConfig as the image and posts it through the image notifier with the sport id.
 */
package eu.ralravik.notification.handler

import android.content.Context
import eu.ralravik.notification.dataCustom.DataCustomEventFactory
import eu.ralravik.notification.notifier.NotifierEventImage

class HandlerEventDuel(
    private val isEnabled: () -> Boolean,
    private val logPush: (String, Boolean) -> Unit,
    private val validatorEvent: ValidatorEvent,
    private val dataCustomEventFactory: DataCustomEventFactory,
    private val notifierEventImage: NotifierEventImage,
) : Handler {
    override fun isAccepted(notificationConfig: NotificationConfig): Boolean =
        notificationConfig.type == "EVENT_CHANGE"

    override fun isValid(notificationConfig: NotificationConfig): ValidatorData {
        // Returning early skips both the validator and logPush, so a disabled push leaves no log
        // line.
        if (!isEnabled()) return ValidatorData(false)

        val validatorData = validatorEvent.validate(notificationConfig)
        // An empty body falls back to message: body "" and message "Goal" end the line in "->
        // Goal".
        logPush(
            "(sportId:${notificationConfig.sportId} eventId:${notificationConfig.eventId}) ${notificationConfig.title} -> " + (notificationConfig.body.takeUnless { it.isEmpty() } ?: notificationConfig.message),
            validatorData.isValid
        )
        return validatorData
    }

    override fun process(context: Context, notificationConfig: NotificationConfig, data: ValidatorData) {
        // A null factory result silently drops the notification.
        dataCustomEventFactory.create(context, notificationConfig, data, notificationConfig.logoConfig)?.let {
            notifierEventImage.notify(context, it.notificationDataCustom, it.imageConfig, notificationConfig.sportId)
        }
    }
}
