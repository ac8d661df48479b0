/*
 * Builds an HTML description of a push message, colored with inline span styles and ready for
 * Html.fromHtml. It has up to three sections, each under a red header: the notification fields,
 * the data entries with their JSON keys colored, and the FCM metadata.
 */
package eu.ralravik.RalraVik_cz.view.developer.notificationsDebug

import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper

class NotificationsDebugTextInfoDetailProviderImpl : NotificationsDebugTextInfoDetailProvider {
    override fun getText(remoteMessage: RemoteMessageWrapper): String {
        var text = ""
        // This section is skipped when the message has no notification part; null fields print as
        // "null" through string concatenation.
        remoteMessage.notification?.let { notification ->
            text += SPAN_RED + "NOTIFICATION:" + SPAN_END + "<br\\>"
            text += " title: " + notification.title + "<br\\>"
            text += " icon: " + notification.icon + "<br\\>"
            text += " color: " + notification.color + "<br\\>"
            text += " body: " + notification.body + "<br\\>"
            text += " channelId: " + notification.channelId + "<br\\>"
            text += " tag: " + notification.tag + "<br\\>"
            text += " imageUrl: " + notification.imageUrl?.toString() + "<br\\>"
            text += " link: " + notification.link?.toString() + "<br\\>"
            text += " sound: " + notification.sound + "<br\\>"
            text += " clickAction: " + notification.clickAction + "<br\\>"
        }
        // The data section is left out entirely when the data map is empty.
        if (remoteMessage.data.isNotEmpty()) {
            text += SPAN_RED + "LS data:" + SPAN_END + "<br\\>"
            remoteMessage.data.forEach { (key, item) ->
                var coloredItem = item.replace("\"([^\"]+)\":\\{".toRegex(), "\"$SPAN_PURPLE$1$SPAN_END\":{")
                // The second pass colors the remaining keys green; "b":1 matches here, but the
                // purple "a" does not, because its value still starts with {.
                coloredItem = coloredItem.replace("\"([^\"]+)\":([^{])".toRegex(), "\"$SPAN_GREEN$1$SPAN_END\":$2")
                text += SPAN_BLUE + key + SPAN_END + ": " + coloredItem + "<br\\>"
            }
        }
        // The FCM section is always added, and its last line, ttl, has no trailing break.
        text += SPAN_RED + "FCM:" + SPAN_END + "<br\\>"
        text += "sentTime: " + remoteMessage.sentTime + "<br\\>"
        text += "collapseKey: " + remoteMessage.collapseKey + "<br\\>"
        text += "messageId: " + remoteMessage.messageId + "<br\\>"
        text += "messageType: " + remoteMessage.messageType + "<br\\>"
        text += "priority: " + remoteMessage.priority + "<br\\>"
        text += "originalPriority: " + remoteMessage.originalPriority + "<br\\>"
        text += "from: " + remoteMessage.from + "<br\\>"
        text += "to: " + remoteMessage.to + "<br\\>"
        text += "ttl: " + remoteMessage.ttl

        return text
    }

    /**
     * These are inline style fragments; every opening span must be closed with SPAN_END.
     */
    companion object {
        const val SPAN_BLUE = "<span style='color:blue'>"
        const val SPAN_RED = "<span style='color:red'>"
        const val SPAN_PURPLE = "<span style='color:purple'>"
        const val SPAN_GREEN = "<span style='color:#006400'>"
        const val SPAN_END = "</span>"
    }

}
