/*
 * Runs HmsMessagingService under Robolectric with a test Application that fills in Hilt's service
 * component by hand. As a result, the PushServiceCallback injected into the service records every
 * message and token it gets. Each test starts the service with an HMS messaging-event intent that
 * carries either a message bundle or a token. It then checks what reached the callback.
 */
package eu.ralravik.huawei_mobile_services.push

import android.app.Application
import android.app.Service
import android.content.Intent
import android.os.Bundle
import com.huawei.hms.push.HmsMessageService
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import eu.ralravik.core.mobileServices.push.NotificationWrapper
import eu.ralravik.core.mobileServices.push.PushServiceCallback
import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HmsMessagingServiceTest.TestApp::class)
class HmsMessagingServiceTest {

    /** Plays the app's Hilt component: injects a recording push callback into the service. */
    class TestApp : Application(), GeneratedComponentManager<Any> {
        /**
         * Robolectric creates a new application for each test, so these lists start empty every
         * time.
         */
        val messages = mutableListOf<RemoteMessageWrapper>()
        val tokens = mutableListOf<String>()
        private val callback = object : PushServiceCallback {
            override fun onMessageReceived(remoteMessageWrapper: RemoteMessageWrapper) {
                messages += remoteMessageWrapper
            }

            override fun onNewToken(token: String) {
                tokens += token
            }
        }

        /**
         * Hilt's service component manager asks the application for this entry point to get a
         * component builder.
         */
        override fun generatedComponent(): Any = object : ServiceComponentBuilderEntryPoint, GeneratedComponent {
            override fun serviceComponentBuilder() = object : ServiceComponentBuilder {
                // The service passed in is ignored. The builder returns itself so build() can be
                // chained.
                override fun service(service: Service) = this
                override fun build(): ServiceComponent = Component()
            }
        }

        /**
         * The Component implements the service's generated injector interface, so the service's
         * injection step can call injectHmsMessagingService on it. That method uses the generated
         * members injector to set the recording callback.
         */
        inner class Component : ServiceComponent, HmsMessagingService_GeneratedInjector {
            override fun injectHmsMessagingService(hmsMessagingService: HmsMessagingService) =
                HmsMessagingService_MembersInjector.injectPushServiceCallback(hmsMessagingService, callback)
        }
    }

    private val app = RuntimeEnvironment.getApplication() as TestApp

    private fun deliver(intent: Intent) {
        // The intent's action is set to HmsMessageService's messaging-event action. create() runs
        // the service's onCreate, where Hilt injects the callback. startCommand(0, 1) then
        // delivers the intent with no flags and start id 1.
        Robolectric.buildService(HmsMessagingService::class.java, intent.setAction(HmsMessageService.ACTION_MESSAGING_EVENT))
            .create()
            .startCommand(0, 1)
    }

    @Test
    fun pushMessageReachesThePushCallback() {
        // The bundle holds the keys that the assertions below read back from the wrapper.
        val message = Bundle().apply {
            putBundle("data", Bundle().apply { putString("eventId", "abc") })
            putString("messageId", "m1")
            putInt("ttl", 60)
            putInt("urgency", 1)
            putInt("originalUrgency", 2)
            putBundle("notification", Bundle().apply {
                putString("title", "Goal")
                putString("icon", "ic_goal")
                putString("link", "https://example.invalid/event")
            })
        }

        deliver(Intent().putExtra(HmsMessageService.EXTRA_MESSAGE, message))

        // single() fails unless exactly one message arrived.
        val received = app.messages.single()
        assertEquals(mapOf("eventId" to "abc"), received.data)
        assertEquals("m1", received.messageId)
        assertEquals(60, received.ttl)
        // The message's urgency is read back as priority, and originalUrgency as originalPriority.
        assertEquals(1, received.priority)
        assertEquals(2, received.originalPriority)
        val notification: NotificationWrapper = received.notification!!
        assertEquals("Goal", notification.title)
        assertEquals("ic_goal", notification.icon)
        // The link is compared through its string form.
        assertEquals("https://example.invalid/event", notification.link.toString())
    }

    @Test
    fun newTokenReachesThePushCallback() {
        deliver(Intent().putExtra(HmsMessageService.EXTRA_TOKEN, "token-1"))

        assertEquals(listOf("token-1"), app.tokens)
        // A token intent adds only a token and leaves the message list empty.
        assertEquals(emptyList<RemoteMessageWrapper>(), app.messages)
    }
}
