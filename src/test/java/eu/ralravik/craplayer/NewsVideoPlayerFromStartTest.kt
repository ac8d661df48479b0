package eu.ralravik.craplayer

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.evnorix.ixvilin.IxviLinFullscreenActivity
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import eu.ralravik.news.scrollTo
import ixvilin.events.AdListener
import ixvilin.events.AdProgressListener
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import player.playback.Ad

/**
 * The video card of a news article (its feed vpc_ from the stand-in) opens the full-screen player, which plays the
 * feed's preroll (the stand-in's VAST tag) in the player's ad overlay and then the video's stream: its title and
 * duration, the position moving on, pause, a seek on the time bar, the subtitle languages of the settings, and back to
 * the article. Played again, its ad is skipped; once the input lacks the tag, the video plays without the ad.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsVideoPlayerFromStartTest {

    /** A copy of the sample, whose ad tags the test takes away. */
    private val input = Files.createTempDirectory("news-video").toFile().also { File("stubs/standin/dataserver/sample").copyRecursively(it, true) }

    @get:Rule
    val app = StartedApp(input)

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

        val adEvents = nextPlayersAdEvents()
        host.run("tap 00:24")
        assertTrue(host.screen().joinToString("\n"), host.activity is IxviLinFullscreenActivity)
        val player = (host.activity as IxviLinFullscreenActivity).ixviLin
        // the preroll (videoads.json: 8 s, skippable after 5 s, with a click-through) in the ad overlay: its label and
        // the countdown to its skip
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Ad", 10.0) && host.texts().any { it.startsWith("Skip in ") })
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Skip ad", 10.0))
        // then the content from its start, with the duration label once the player has read it from the stream
        assertTrue(host.texts().toString(), host.waitFor("0:24", 10.0) && "The goals of the derby" in host.texts())
        assertTrue(host.screen().joinToString("\n"), position(host) in listOf("0:00", "0:01", "0:02"))
        assertEquals(listOf("STARTED Harbour Savings Bank", "FIRST_QUARTILE", "MIDPOINT", "THIRD_QUARTILE", "COMPLETED Harbour Savings Bank", "PREROLL 0 played"), adEvents)
        host.wait(4.0)
        val playing = position(host)
        assertNotEquals(host.screen().joinToString("\n"), "0:00", playing)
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

        // played again, the preroll is skipped once it allows it, and the content plays from its start
        val skipped = nextPlayersAdEvents()
        host.run("tap 00:24")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Skip ad", 15.0))
        host.run("tap Skip ad")
        assertTrue(host.texts().toString(), host.waitFor("0:24", 5.0))
        assertTrue(host.screen().joinToString("\n"), position(host) in listOf("0:00", "0:01", "0:02"))
        assertTrue(skipped.toString(), skipped.first() == "STARTED Harbour Savings Bank" && "SKIPPED Harbour Savings Bank" in skipped &&
            skipped.none { it.startsWith("COMPLETED") } && skipped.last() == "PREROLL 0 played")
        host.run("back")

        // the feed's tag, now lacking in the input, gets 404: the player's ad error path, then the content
        File(input, "videoads.json").writeText("{}")
        val again = nextPlayersAdEvents()
        host.run("tap 00:24")
        assertTrue(host.texts().toString(), host.waitFor("0:24", 10.0))
        host.wait(2.0)
        assertTrue(host.screen().joinToString("\n"), position(host) != "0:00" && "Ad" !in host.texts())
        assertEquals(listOf("error 301"), again)
        input.deleteRecursively()
    }

    /**
     * What the ad listeners of the next full-screen player hear from its creation on, as a tap may return after its ad
     * request has ended: an ad's start and end by its title, its quartiles, its break and errors.
     */
    private fun nextPlayersAdEvents(): List<String> {
        val events = mutableListOf<String>()
        val application = RuntimeEnvironment.getApplication()
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity !is IxviLinFullscreenActivity) return
                application.unregisterActivityLifecycleCallbacks(this)
                listen(activity.ixviLin, events)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        return events
    }

    private fun listen(player: com.evnorix.ixvilin.IxviLinFragment, events: MutableList<String>) {
        player.adEventListeners.add(object : AdListener {
            override fun onAdEvent(event: AdListener.AdEvent, ad: Ad) {
                events += "$event ${ad.title}"
            }

            override fun onAdBreakPlayed(type: Ad.AdType, index: Int) {
                events += "$type $index played"
            }

            override fun onAdError(code: Int, message: String?) {
                events += "error $code"
            }
        })
        player.adPlaybackListeners.add(object : AdProgressListener {
            override fun onMeasureEvent(ad: Ad, event: AdProgressListener.Quartile) {
                events += event.name
            }
        })
    }
}
