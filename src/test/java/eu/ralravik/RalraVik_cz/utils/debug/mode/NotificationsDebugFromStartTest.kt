package eu.ralravik.RalraVik_cz.utils.debug.mode

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RobolectricConfig
import org.robolectric.annotation.ConscryptMode

/**
 * With debug mode on, developer options' notifications switch has the app keep the push messages it receives (one
 * received while it is off is not kept), and their notifications row lists the kept messages.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class NotificationsDebugFromStartTest {

    @get:Rule
    val app = StartedApp()

    @Test
    fun notificationsRowListsThePushMessagesReceivedWhileTheSwitchIsOn() {
        val host = app.launch()
        host.openSettingsInDebugMode()
        host.run("tap Developer options")

        host.run("push info")
        host.run("tap @switchNotifications")
        host.run("push goal nl1e1")
        host.run("tap @buttonNotifications")
        assertTrue(host.activity is NotificationsDebugActivity)
        val rows = host.texts().filter { it.contains("\nSent FCM:") }
        assertEquals(host.texts().toString(), 1, rows.size)
        assertTrue(rows[0], rows[0].startsWith("81' Goal Harbour Town: Leo Marsh (Harbour Town 2:1 Riverside United)\n"))

        // Debug mode lives on in this JVM's sandbox: the next test's app starts without it.
        host.run("back")
        host.run("tap @switchNotifications")
        host.run("debugmode off")
    }
}
