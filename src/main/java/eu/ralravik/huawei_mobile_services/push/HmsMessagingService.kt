/*
 * Receives HMS push callbacks as an Android service and hands them to an injected
 * PushServiceCallback in a form that does not depend on HMS. Each incoming RemoteMessage is copied
 * field by field into a RemoteMessageWrapper, and new tokens are passed straight through.
 */
package eu.ralravik.huawei_mobile_services.push

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.core.mobileServices.push.NotificationWrapper
import eu.ralravik.core.mobileServices.push.PushServiceCallback
import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper
import javax.inject.Inject

/**
 * Hilt generates Hilt_HmsMessagingService as a subclass of HmsMessageService, and that subclass
 * fills pushServiceCallback before messages are handled.
 */
@AndroidEntryPoint(HmsMessageService::class)
class HmsMessagingService : Hilt_HmsMessagingService() {

    @Inject
    lateinit var pushServiceCallback: PushServiceCallback

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        pushServiceCallback.onMessageReceived(
            RemoteMessageWrapper(
                data = remoteMessage.dataOfMap,
                collapseKey = remoteMessage.collapseKey,
                messageId = remoteMessage.messageId,
                messageType = remoteMessage.messageType,
                ttl = remoteMessage.ttl,
                to = remoteMessage.to,
                sentTime = remoteMessage.sentTime,
                priority = remoteMessage.urgency,
                originalPriority = remoteMessage.originalUrgency,
                from = remoteMessage.from,
                notification = remoteMessage.notification?.let { notification -> NotificationWrapper(
                    title = notification.title,
                    icon = notification.icon,
                    color = notification.color,
                    body = notification.body,
                    channelId = notification.channelId,
                    tag = notification.tag,
                    imageUrl = notification.imageUrl,
                    link = notification.link,
                    sound = notification.sound,
                    clickAction = notification.clickAction,
                ) }
            )
        )
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        pushServiceCallback.onNewToken(token)
    }
}
