/*
 * Writes the short summary shown in each debug row. The first line is the data "message" value, or
 * the notification type and eventId when that value is missing or short. Three timing lines
 * follow: the FCM send time, then the server and device receive times, each with its difference
 * from the send time.
 */
package eu.ralravik.RalraVik_cz.view.developer.notificationsDebug

import android.content.Context
import android.widget.TextView
import eu.ralravik.RalraVik_cz.push.notificationsDebug.NotificationsDebugInfo
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.notification.handler.NotificationConfigFactory
import eu.ralravik.sharedlib.utils.time.TimeFactoryImpl
import eu.ralravik.sharedlib.utils.time.formatter.TimeFormatterFactoryImpl

class NotificationsDebugTextInfoRowFiller(
    private val notificationConfigFactory: NotificationConfigFactory = NotificationConfigFactory()

) : ViewHolderFiller<TextView, NotificationsDebugInfo> {

    /**
     * This appends seconds and milliseconds to the formatted date-time; for example, 125042 gives
     * mins 5042 and ends in ":05.042".
     */
    private fun getTime(serverTime: Long): String {
        val mins = serverTime % (1000 * 60)
        val s = TimeFormatterFactoryImpl.getInstance().dateTimeShort().format(
            serverTime,
            TimeFactoryImpl.getInstance().currentTimeLocal()
        )
        return "$s:${
            (mins / 1000).toString().padStart(2, '0')
        }.${
            (mins % 1000).toString().padStart(3, '0')
        }"
    }

    override fun fillHolder(context: Context?, textView: TextView, model: NotificationsDebugInfo) {
        // The comparison is (length ?: 0) > 2, so a missing message or one of two characters, such
        // as "ok", uses the parsed config.
        var text = if (model.remoteMessage.data["message"]?.length ?: 0 > 2) {
            "" + model.remoteMessage.data["message"]
        } else {
            // A null config prints "type: null  eventId: null".
            val notificationConfig =
                notificationConfigFactory.create(model.remoteMessage.data, 0, 0)
            "type: ${notificationConfig?.type}  eventId: ${notificationConfig?.eventId}"
        }
        text += "\n"
        text += "Sent FCM:" + getTime(model.remoteMessage.sentTime) + "\n"
        // The differences are plain subtractions in milliseconds, so they come out negative when
        // the receive time is earlier than sentTime.
        text += "Rec Serv:" + getTime(model.timeReceivedServerUTC) +
                "  Diff:" +
                (model.timeReceivedServerUTC - model.remoteMessage.sentTime) +
                "ms"
        text += "\n"
        text += "Rec Devc:" + getTime(model.timeReceivedDeviceUTC) +
                "  Diff:" +
                (model.timeReceivedDeviceUTC - model.remoteMessage.sentTime) +
                "ms"
        textView.text = text
    }
}
