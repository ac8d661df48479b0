/*
 * Builds one config per message and hands it to the first handler whose isAccepted returns true.
 * The list order therefore sets precedence. Default widths come from the system large-icon width
 * and the screen width.
 */
package eu.ralravik.notification.handler

import android.content.Context

class NotificationProcessor(
    context: Context,
    private val handlers: List<Handler>,
    private val notificationConfigFactory: NotificationConfigFactory = NotificationConfigFactory(),
    private val iconLargeWidthPxMax: Int = context.resources.getDimensionPixelSize(android.R.dimen.notification_large_icon_width),
    private val bigPictureWidthPxMax: Int = context.resources.displayMetrics.widthPixels
) {

    /**
     * Returns true only when the accepting handler validates and processes the config. It returns
     * false when there is no customData, no handler accepts, or validation fails. After the first
     * acceptance, later handlers are never tried.
     */
    fun processNotification(context: Context, data: Map<String, String>): Boolean {
        val notificationConfig = notificationConfigFactory.create(data, iconLargeWidthPxMax, bigPictureWidthPxMax)

        if (notificationConfig == null) return false

        for (handler in handlers) {
            if (handler.isAccepted(notificationConfig)) {
                val validation = handler.isValid(notificationConfig)
                return if (validation.isValid) {
                    handler.process(context, notificationConfig, validation)
                    true
                } else {
                    false
                }
            }
        }

        return false
    }
}
