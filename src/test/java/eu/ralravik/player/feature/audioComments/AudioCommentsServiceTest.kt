/*
 * Runs the audio commentary service under Robolectric with a test application that supplies the
 * service's injected fields itself. The service gets a proxied manager, a proxied analytics sink
 * and a player whose playback methods only record their calls. The manager and player append to
 * calls, and analytics appends to tracked; the tests read both lists through the application. The
 * first test follows create, a start command and destroy. The second sends the stop action and
 * then a start with no stream address.
 */
package eu.ralravik.player.feature.audioComments

import android.app.Application
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import eu.ralravik.core.AudioCommentsManager
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.player.dagger.module.PlayerModule
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AudioCommentsServiceTest.TestApp::class)
class AudioCommentsServiceTest {

    /** Hands the service its fields the way the app's Hilt component does, and records what it is asked to do. */
    class TestApp : Application(), GeneratedComponentManager<Any> {
        /**
         * Read on every getAudioCommentUrl call, so a test can set it to null and the service then
         * sees no stream.
         */
        var url: String? = "https://audio.test/live.m3u8"
        val calls = mutableListOf<String>()
        val tracked = mutableListOf<String>()

        private fun pendingIntent(action: String) =
            PendingIntent.getService(this, 0, Intent(action), PendingIntent.FLAG_IMMUTABLE)

        /**
         * Dynamic proxy that answers getters by method name. Any other method, such as
         * eraseAudioCommentData, is only appended to calls and returns null, which is how the
         * tests see which manager actions the service took.
         */
        private val manager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AudioCommentsManager::class.java)) { _, m, _ ->
            when (m.name) {
                "getAudioCommentUrl" -> url
                "getStopAudioCommentsActionName" -> "STOP_AUDIO"
                "getEventPlaying" -> "E1"
                "getAudioCommentsNotificationChannel" -> "audio"
                "getNotificationIcon", "getNotificationBadgeIcon", "getStopAudioCommentIcon" -> android.R.drawable.ic_media_play
                "getNotificationTitle" -> "Live commentary"
                "getNotificationText" -> "Home - Away"
                "getStopAudioCommentText" -> "Stop"
                "getOnClickNotificationIntent" -> pendingIntent("OPEN")
                "getOnStopAudioCommentIntent" -> pendingIntent("STOP_AUDIO")
                else -> { calls.add(m.name); null }
            }
        } as AudioCommentsManager

        /**
         * Records each call as its name with the arguments in parentheses, e.g. trackEvent with
         * AUDIO_COMMENTS gives trackEvent(AUDIO_COMMENTS). Methods returning Analytics get the
         * proxy back, so chained calls keep being recorded.
         */
        private val analytics: Analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Analytics::class.java)) { proxy, m, args ->
            tracked.add(m.name + args.orEmpty().joinToString(",", "(", ")"))
            if (m.returnType == Analytics::class.java) proxy else null
        } as Analytics

        // The module's player: notifications as built for real, playback calls recorded.
        private val player by lazy {
            // Object delegation: any AudioCommentsPlayer method not overridden here goes to the
            // module-built instance, which is created once, on first use of player, when the
            // service is injected.
            object : AudioCommentsPlayer by PlayerModule().provideAudioCommentsPlayer(
                PlayerModule().provideSimpleExoPlayerCreator(this),
                PlayerModule().provideMediaSourceFactory("test"),
                PlayerModule().provideNotificationBuilderProvider(),
            ) {
                override fun initializePlayer(context: Context) { calls.add("initializePlayer") }
                override fun play(context: Context, audioCommentUrl: String) { calls.add("play $audioCommentUrl") }
                override fun pause() { calls.add("pause") }
                override fun stop() { calls.add("stop") }
            }
        }

        /**
         * Receives the injection call for the service and fills its fields through the generated
         * members injector, giving it the manager, player and analytics above in the order create
         * takes them.
         */
        private val serviceComponent = object : ServiceComponent, GeneratedComponent, AudioCommentsService_GeneratedInjector {
            override fun injectAudioCommentsService(service: AudioCommentsService) =
                AudioCommentsService_MembersInjector.create(Provider { manager }, Provider { player }, Provider { analytics })
                    .injectMembers(service)
        }

        /**
         * Hilt's service base class asks the application for its component and builds a service
         * component through this entry point; the builder ignores the service passed in and always
         * returns serviceComponent.
         */
        override fun generatedComponent(): Any = object : GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint {
            override fun serviceComponentBuilder() = object : ServiceComponentBuilder {
                override fun service(service: Service) = this
                override fun build() = serviceComponent
            }
        }
    }

    /**
     * Robolectric creates a fresh TestApp for each test because of the Config annotation, so calls
     * and tracked start empty in every test.
     */
    private val app = RuntimeEnvironment.getApplication() as TestApp

    @Test
    fun serviceGoesForegroundPlaysTheStoredStreamAndStopsOnDestroy() {
        // onCreate already posts the foreground notification from the manager's getters and
        // initializes the player, before any start command.
        val controller = Robolectric.buildService(AudioCommentsService::class.java).create()
        val notification = shadowOf(controller.get()).lastForegroundNotification
        assertEquals("audio", notification.channelId)
        assertEquals("Live commentary", NotificationCompat.getContentTitle(notification))
        assertEquals("Stop", notification.actions.single().title)
        assertEquals(listOf("initializePlayer"), app.calls)

        // A start without the stop action pauses, then plays the stored address, and asks to be
        // restarted with START_STICKY.
        assertEquals(Service.START_STICKY, controller.get().onStartCommand(Intent(), 0, 1))
        assertEquals(listOf("initializePlayer", "pause", "play https://audio.test/live.m3u8"), app.calls.toList())

        // Destroy ends with the manager's eraseAudioCommentData and then the player's stop, in
        // that order.
        controller.destroy()
        assertEquals(listOf("eraseAudioCommentData", "stop"), app.calls.takeLast(2))
    }

    @Test
    fun stopActionOrMissingUrlEndTheServiceAndOnlyTheUserStopIsTracked() {
        val service = Robolectric.buildService(AudioCommentsService::class.java).create().get()

        // The stop action returns START_NOT_STICKY and makes the service stop itself.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(Intent("STOP_AUDIO"), 0, 1))
        assertTrue(shadowOf(service).isStoppedBySelf)
        // The last tracked call is the AUDIO_COMMENTS event, and another recorded call carries the
        // playing event name E1 from getEventPlaying.
        assertEquals("trackEvent(AUDIO_COMMENTS)", app.tracked.last())
        assertTrue(app.tracked.any { it.contains("E1") })

        app.tracked.clear()
        // With no stored address, a plain start also returns START_NOT_STICKY, tracks nothing and
        // never calls play.
        app.url = null
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(Intent(), 0, 2))
        assertTrue(app.tracked.isEmpty())
        assertFalse(app.calls.any { it.startsWith("play") })
    }
}
