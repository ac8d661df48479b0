package eu.ralravik.core.ui.adverts

import eu.ralravik.RalraVik_cz.App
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
 * With ads on in the web config (and the Matches and detail zones), the Matches list's and the detail's zones load
 * the stand-in's Revive banner page of their zone ids and show it once the page's script reports the zone filled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class AdZonesFromStartTest {
    private val input: File = Files.createTempDirectory("ads-input").toFile().also {
        File("stubs/standin/dataserver/sample").copyRecursively(it, true)
        val data = File(it, "data.json")
        data.writeText(data.readText().replace("\"ads-enabled\": \"0\",",
            "\"ads-enabled\": \"1\", \"matches-ad-zone-enabled\": \"1\", \"detail-ad-zone-enabled\": \"1\","))
    }

    @get:Rule
    val app = StartedApp(input)

    @Test
    fun theMatchesListAndTheDetailShowTheirZonesBanners() {
        val host = app.launch()
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Match tickets at Ticket Hall"))
        host.run("tap First League")
        host.run("tap Harbour Town")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("New season kits at Harbour Sports"))
        input.deleteRecursively()
    }
}
