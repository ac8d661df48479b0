package eu.ralravik.RalraVik_cz

import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * The live match's detail header offers its audio commentary (the stream of its common feed): a tap starts the
 * commentary service in the foreground with its notification, and the notification's stop action ends it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class AudioCommentsFromStartTest {

    @get:Rule
    val app = StartedApp()

    @Test
    fun headerButtonStartsTheCommentaryAndItsNotificationStopsIt() {
        val host = app.launch()
        host.run("tap Toolbar live")
        assertTrue(host.waitFor("North Rovers"))
        host.run("tap North Rovers")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Audio start"))

        host.run("tap Audio start")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Audio pause"))
        val shown = host.notifications().single().notification
        assertEquals("North Rovers - Old Mill FC", shown.extras.getCharSequence("android.text").toString())

        host.run("press 1 ${shown.actions.single().title}")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Audio start"))
        assertTrue(host.screen().joinToString("\n"), host.notifications().isEmpty())
    }
}
