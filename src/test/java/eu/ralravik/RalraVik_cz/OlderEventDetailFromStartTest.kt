package eu.ralravik.RalraVik_cz

import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * From the start, a match of a sport that the web config's new-detail-disabled lists opens the older detail
 * (ParentFragment) from the Matches list: the header with both teams and the score, the tabs that the common feed
 * names and their rows, the report tab among them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class OlderEventDetailFromStartTest {

    /** A copy of the sample input whose config takes soccer (1) out of the new detail. */
    private val input: File = Files.createTempDirectory("older-detail").toFile().also {
        File("stubs/standin/dataserver/sample").copyRecursively(it)
        val data = File(it, "data.json")
        data.writeText(data.readText().replace("\"config\": {", "\"config\": {\n    \"new-detail-disabled\": \"1\","))
    }

    @get:Rule
    val app = StartedApp(input)

    @Test
    fun matchOfADisabledSportOpensTheOlderDetailWithItsTabs() {
        val host = app.launch()
        host.run("tap First League")
        assertTrue(host.waitFor("North Rovers"))
        host.run("tap North Rovers")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Live commentary"))
        val screen = host.screen()
        assertTrue(screen.any { it.trim().endsWith("@id/fragment_event_detail_textView_homeName \"North Rovers\"") })
        assertTrue(screen.any { it.trim().endsWith("@id/fragment_event_detail_textView_awayName \"Old Mill FC\"") })
        if (host.texts().contains("Continue")) host.run("tap Continue")
        val rowsByTab = listOf(
            "Live commentary" to "Peak J. shoots just wide of the far post.",
            "Report" to "Two bookings and few chances in a tight first half at Rovers Ground.",
        )
        for ((tab, row) in rowsByTab) {
            host.run("tap $tab")
            assertTrue(tab + "\n" + host.screen().joinToString("\n"), host.waitFor(row))
        }
    }
}
