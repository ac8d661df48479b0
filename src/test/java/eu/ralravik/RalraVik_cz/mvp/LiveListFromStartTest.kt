package eu.ralravik.RalraVik_cz.mvp

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * From the start, the Live tab lists the live events of the sport from the stand-in's day feed, and follows its update
 * feed: a score changed in the input shows after the update interval.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class LiveListFromStartTest {
    private val input: File = Files.createTempDirectory("live-input").toFile().also {
        File("stubs/standin/dataserver/sample").copyRecursively(it, true)
    }

    @get:Rule
    val app = StartedApp(input)

    @Test
    fun liveTabListsTheLiveEventsAndFollowsTheirScores() {
        val host = app.launch()
        host.run("tap Toolbar live")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Hill Town"))
        val shown = host.texts()
        assertTrue(shown.toString(), "North Rovers" in shown)
        // the day's finished and scheduled events stay in the Matches tab
        assertFalse(shown.toString(), "Harbour Town" in shown || "Castle Athletic" in shown)
        assertFalse(shown.toString(), "4" in shown)

        val data = File(input, "data.json")
        data.writeText(data.readText().replace("\"home\": \"North Rovers\", \"away\": \"Old Mill FC\",\n              \"score\": \"0:0\"",
            "\"home\": \"North Rovers\", \"away\": \"Old Mill FC\",\n              \"score\": \"4:0\""))
        assertTrue(host.screen().joinToString("\n"), host.waitFor("4", 60.0))
        input.deleteRecursively()
    }
}
