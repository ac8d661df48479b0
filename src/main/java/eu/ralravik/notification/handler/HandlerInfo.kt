/*
 * Handles INFO pushes. They are always valid and never checked against an enabled callback. The
 * only side effect of isValid is a log line. process builds the data with DataCustomInfoFactory
 * and posts it with either the picture or the icon config.
 */
package eu.ralravik.notification.handler

import android.content.Context
import eu.ralravik.notification.dataCustom.DataCustomInfoFactory
import eu.ralravik.notification.notifier.NotifierEventImage

class HandlerInfo(
    private val logPush: (String, Boolean) -> Unit,
    private val dataCustomInfoFactory: DataCustomInfoFactory,
    private val notifierEventImage: NotifierEventImage,
) : Handler {

    override fun isValid(notificationConfig: NotificationConfig): ValidatorData {
        // Validity is constant, so the logged flag is always true.
        val validatorData = ValidatorData(true)
        logPush("Url open: ${notificationConfig.url} bigPicture:${notificationConfig.useBigPictureLayout}", validatorData.isValid)
        return validatorData
    }

    override fun isAccepted(notificationConfig: NotificationConfig): Boolean = notificationConfig.type == "INFO"

    override fun process(context: Context, notificationConfig: NotificationConfig, data: ValidatorData) {
        // The result is used without a null check, unlike the event handlers. No sport id is
        // passed to notify.
        val item = dataCustomInfoFactory.create(context, notificationConfig, data)
        notifierEventImage.notify(
            context,
            item,
            if (notificationConfig.useBigPictureLayout) notificationConfig.imageConfigPicture else notificationConfig.imageConfigIcon
        )
    }
}
