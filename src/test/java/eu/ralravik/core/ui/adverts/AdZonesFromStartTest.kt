package eu.ralravik.core.ui.adverts

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.dev.HostWebView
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
 * With ads on in the web config, the Matches list's zone loads the stand-in's Revive banner page of its zone id and
 * shows it once the page's script reports the zone filled; with ads off (the sample's config) no zone shows. The
 * banner page's script runs in the host's web engine ([HostWebView]; Robolectric's own web view loads nothing).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class, HostWebView::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class AdZonesFromStartTest {
    private val input: File = Files.createTempDirectory("sample-ads-").toFile().apply { deleteOnExit() }
        .also { File("stubs/standin/dataserver/sample").copyRecursively(it, overwrite = true) }

    @get:Rule
    val app = StartedApp(input)

    @Test
    fun withAdsOnTheMatchesListShowsItsZonesBanner() {
        val data = File(input, "data.json")
        data.writeText(data.readText().replace("\"ads-enabled\": \"0\",", "\"ads-enabled\": \"1\", \"matches-ad-zone-enabled\": \"1\","))
        val host = app.launch()
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Match tickets at Ticket Hall"))
        assertTrue(host.screen().joinToString("\n"), host.screen().any { it.trim().startsWith("WebView") && "Match tickets at Ticket Hall" in it })
    }

    @Test
    fun withAdsOffTheMatchesListShowsNoZone() {
        val host = app.launch()
        assertTrue(host.screen().joinToString("\n"), host.waitFor("First League"))
        host.wait(3.0)
        assertTrue(host.screen().joinToString("\n"), host.screen().none { it.trim().startsWith("WebView") })
    }
}
