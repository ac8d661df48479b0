package eu.ralravik.craplayer

import com.evnorix.ixvilin.IxviLinFullscreenActivity
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import eu.ralravik.news.scrollTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/**
 * The video card of a news article (its feed vpc_ from the stand-in) opens the full-screen player, which plays the
 * video's stream: its title and duration, the position moving on, pause, a seek on the time bar, the subtitle
 * languages of the settings, and back to the article.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsVideoPlayerFromStartTest {

    @get:Rule
    val app = StartedApp()

    private fun position(host: eu.ralravik.RalraVik_cz.dev.AppLauncher) =
        host.screen().first { "@id/pos_label" in it }.substringAfter('"').substringBefore('"')

    @Test
    fun videoCardOpensThePlayerThatPlaysTheVideo() {
        val host = app.launch()
        host.run("tap Menu fs news")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Harbour Town edge Riverside United in the First League opener"))
        host.run("tap Harbour Town edge Riverside United in the First League opener")
        // the card's duration, from the feed (24 s)
        assertTrue(host.screen().joinToString("\n"), host.scrollTo("00:24"))

        host.run("tap 00:24")
        assertTrue(host.screen().joinToString("\n"), host.activity is IxviLinFullscreenActivity)
        // the duration label once the player has read it from the stream
        assertTrue(host.texts().toString(), host.waitFor("0:24", 10.0) && "The goals of the derby" in host.texts())
        host.wait(4.0)
        val playing = position(host)
        assertNotEquals(host.screen().joinToString("\n"), "0:00", playing)
        val player = (host.activity as IxviLinFullscreenActivity).ixviLin
        // both languages of the feed reach the player
        assertEquals(setOf("en", "fr"), player.getAvailableSubtitlesLanguages().map { it.take(2) }.toSet())

        host.run("tap @play_pause_button")
        // the label shows the position of its last update
        host.wait(1.0)
        val paused = position(host)
        host.wait(3.0)
        assertEquals(paused, position(host))

        // a drag of the time bar's mark to three quarters of it seeks to about 0:18 of the 0:24
        host.run("drag @time_bar > 75%")
        host.wait(1.0)
        assertTrue(host.screen().joinToString("\n"), position(host).substringAfter(':').toInt() in 17..19)
        assertTrue(player.getContentPosition().toString(), player.getContentPosition() in 17000L..20000L)

        // the settings button offers the feed's languages as subtitles; a pick makes it the preferred one
        host.run("tap @cast_button")
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Audio", "Subtitles")))
        host.run("tap Subtitles")
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Off", "English", "French")))
        host.run("tap French")
        assertEquals("fr", player.getPreferredSubtitlesLanguage()?.take(2))

        host.run("back")
        assertTrue(host.screen().joinToString("\n"), host.activity is EventListActivity && host.texts().contains("00:24"))
    }
}
