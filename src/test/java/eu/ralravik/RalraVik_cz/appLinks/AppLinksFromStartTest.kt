package eu.ralravik.RalraVik_cz.appLinks

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * From the start, a shared link (/r/?t=type&id=id) opened outside the app goes through the splash, which preloads the
 * link's entity from the app-link feed, to its page: an event's detail, a team's page, a league's page; a link to a
 * team that the feed does not know leaves the user on the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class AppLinksFromStartTest {

    @get:Rule
    val app = StartedApp()

    @Test
    fun linksOpenTheirPagesAndAnUnknownIdTheMainScreen() {
        val host = app.launch()
        host.run("open https://localhost:8443/r/?t=3&id=NoSuchTeam")
        assertTrue(host.waitFor("Toolbar matches"))
        assertFalse(host.texts().contains("Squad"))

        host.run("open https://localhost:8443/r/?t=1&id=nl1e2")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Match summary"))
        assertTrue(host.texts().containsAll(listOf("North Rovers", "Old Mill FC", "First League - Round 12")))

        host.run("open https://localhost:8443/r/?t=3&id=HarbourTown")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Squad"))
        assertTrue(host.texts().contains("Harbour Town"))

        host.run("open https://localhost:8443/r/?t=99&id=NlS2026")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Standings table"))
        assertTrue(host.texts().containsAll(listOf("First League", "2025/2026")))
    }
}
