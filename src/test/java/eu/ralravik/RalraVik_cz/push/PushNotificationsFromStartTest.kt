package eu.ralravik.RalraVik_cz.push

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkManager
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.MyGames
import eu.ralravik.RalraVik_cz.dev.AppLauncher
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.data.EventEntity
import eu.ralravik.RalraVik_cz.dev.StartedApp
import eu.ralravik.RalraVik_cz.view.fragment.detail.FragmentFactory
import eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragment
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowTextToSpeech
import standin.dataserver.PushRegistration

/**
 * Push notifications from the start, against the stand-in's push part (PushRegistration) with a copy of the sample
 * input: the start's subscription, refused while the service is down, is sent again by the retry worker and the
 * quick-settings tile drops and renews it; the report of a followed match becomes its notification (a red card, off in
 * the default settings, does not) and its tap opens the match on its report; the mute action stops the next goal; a
 * goal is read aloud, on the speech channel, only with text to speech on and an output that the device has.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class PushNotificationsFromStartTest {

    private val input: File = Files.createTempDirectory("push-input").toFile()
        .also { File("stubs/standin/dataserver/sample").copyRecursively(it, overwrite = true) }

    @get:Rule
    val app = StartedApp(input)

    private val registration get() = app.server.family(PushRegistration::class.java)

    /**
     * The followed and the muted matches live on in this JVM's app classes: the next test's start begins without them,
     * and their channels leave the stand-in while it still runs (no request of this app is left for the next test's
     * server).
     */
    @After
    fun unfollow() {
        val channels = MyGames.getEventIds().map { "en_$it" }
        MyGames.removeEvents(MyGames.getEventIds())
        val muted = NotificationsDisabledWrapper.getInstance()
        muted.disabledEvents.forEach { muted.enableEvent(it.substringAfter('_')) }
        until(app.host) { registration.subscriptions().values.none { it.channels.any { channel -> channel in channels } || it.channelsDisabled.isNotEmpty() } }
    }

    @Test
    fun refusedSubscriptionIsSentAgainByTheRetryWorkerAndTheTileDropsAndRenewsIt() {
        serviceDown(true)
        val host = app.launch()
        val retry = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        assertTrue(until(host) { retry.getWorkInfosForUniqueWork("resubscribe-push-token").get().isNotEmpty() })
        // The device's push token, as the push service gave it to the app.
        val context = RuntimeEnvironment.getApplication()
        val token = HmsInstanceId.getInstance(context).getToken(AGConnectServicesConfig.fromContext(context).getString("client/app_id"), "HCM")
        assertTrue(token !in registration.subscriptions())

        serviceDown(false)
        assertTrue(until(host) { token in registration.subscriptions() })

        host.run("tile")
        assertTrue(until(host) { token !in registration.subscriptions() })
        host.run("tile")
        assertTrue(until(host) { token in registration.subscriptions() })
    }

    @Test
    fun reportOfAFollowedMatchIsShownAndItsTapOpensTheMatchOnItsReport() {
        val host = follow("Harbour Town", "en_nl1e1")
        host.run("push redcard nl1e1")
        assertTrue(host.notifications().isEmpty())

        host.run("push report nl1e1")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Harbour Town edge it late. Leo Marsh scored nine minutes from time to win it for the hosts."))
        assertTrue(host.texts().contains("Harbour Town - Riverside United"))

        host.run("press 1")
        val detail = FragmentFactory.makeEventTag("nl1e1", null)
        assertTrue(host.screen().joinToString("\n"), until(host) { fragments(host).any { it.tag == detail } })
        val arguments = fragments(host).first { it.tag == detail }.arguments
        assertEquals(EventEntity.DetailTabs.REPORT, arguments?.getSerializable(ParentFragment.ARG_START_ON_TAB))
        assertTrue(host.notifications().isEmpty())
    }

    @Test
    fun muteActionStopsTheNextNotificationsOfTheMatch() {
        val host = follow("North Rovers", "en_nl1e2")
        host.run("push goal nl1e2")
        assertEquals(1, host.notifications().size)

        host.run("press 1 Disable notifications")
        assertTrue(host.notifications().isEmpty())
        assertTrue(until(host) { registration.subscriptions().values.any { "en_nl1e2" in it.channelsDisabled } })
        host.run("push goal nl1e2")
        assertTrue(host.notifications().isEmpty())
    }

    @Test
    fun aGoalIsReadAloudOnTheSpeechChannelWithTextToSpeechOnAndThePhoneSpeaker() {
        val host = app.launch()
        assertTrue(host.waitFor("First League"))
        host.run("tap @action_bar_item_4")
        assertTrue(host.waitFor("Text to speech"))
        for (command in listOf("tap @notificationTTSLabel", "tap Read notifications aloud", "tap Yes", "back", "back")) host.run(command)
        follow("North Rovers", "en_nl1e2", host)
        // The output stays "Headset only", and the device has no headset.
        host.run("push goal nl1e2")
        assertTrue(until(host) { channels(host) == listOf("ralravik-sport-channel-id") })
        assertTrue(spoken().none { it.startsWith("Goal") })

        host.run("back")
        host.run("tap @action_bar_item_4")
        assertTrue(host.waitFor("Text to speech"))
        for (command in listOf("tap @notificationTTSLabel", "tap @dropdown", "tap Phone speaker only", "back", "back")) host.run(command)
        host.run("push goal nl1e2")
        assertTrue(spoken().toString(), until(host) { "Goal for Old Mill FC, North Rovers 1 to 1 Old Mill FC" in spoken() })
        assertTrue(until(host) { channels(host) == listOf("ralravik-sport-channel-id-tts") })
    }

    @Test
    fun withoutTextToSpeechAGoalIsShownOnTheUsualChannelAndNotSpoken() {
        val host = follow("North Rovers", "en_nl1e2")
        host.run("push goal nl1e2")
        assertTrue(until(host) { channels(host) == listOf("ralravik-sport-channel-id") })
        assertEquals(emptyList<String>(), spoken())
    }

    private fun channels(host: AppLauncher) = host.notifications().map { it.notification.channelId }

    /** What the device's speech engine has spoken. */
    private fun spoken(): List<String> = ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).spokenTextList }.orEmpty()

    /** Starts the app and follows the match of that team in the First League (its star), until the stand-in keeps the channel. */
    private fun follow(team: String, channel: String, host: AppLauncher = app.launch()): AppLauncher {
        assertTrue(host.waitFor("First League"))
        host.run("tap First League")
        assertTrue(host.waitFor(team))
        host.run("tap @id/myGamesButton $team")
        if ("Not now" in host.texts()) host.run("tap Not now")
        assertTrue(until(host) { registration.subscriptions().values.any { channel in it.channels } })
        return host
    }

    private fun serviceDown(down: Boolean) {
        val section = File(input, "push.json")
        section.writeText(section.readText().replace(Regex("\"down\": (true|false)"), "\"down\": $down"))
    }

    private fun fragments(host: AppLauncher): List<Fragment> {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((host.activity as FragmentActivity).supportFragmentManager.fragments)
    }

    private fun until(host: AppLauncher, seconds: Double = 30.0, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        while (!condition()) {
            if (System.currentTimeMillis() > end) return false
            host.wait(0.2)
        }
        return true
    }
}
