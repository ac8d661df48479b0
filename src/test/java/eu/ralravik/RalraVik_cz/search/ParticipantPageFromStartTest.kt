package eu.ralravik.RalraVik_cz.search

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
 * A team's page as a user reaches it, from a search result: its header, its finished and coming matches and its
 * squad, from the input's events and teams.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class ParticipantPageFromStartTest {

    @get:Rule
    val app = StartedApp()

    @Test
    fun searchResultOpensTheTeamPageWithResultsFixturesAndSquad() {
        val host = app.launch()
        host.run("tap @action_bar_item_3")
        host.run("type @search_input harbour")
        assertTrue(host.waitFor("Harbour Town"))
        host.run("tap Harbour Town")

        assertTrue(host.screen().joinToString("\n"), host.waitFor("Squad"))
        // The header and today's finished match; the match of the day after tomorrow is a fixture.
        assertTrue(host.waitFor("Riverside United"))
        assertTrue(host.texts().containsAll(listOf("Harbour Town", "Northland", "Results", "Fixtures")))
        assertFalse(host.texts().contains("Castle Athletic"))

        host.run("tap Fixtures")
        assertTrue(host.waitFor("Castle Athletic"))

        host.run("tap Squad")
        assertTrue(host.waitFor("Owen Brannigan"))
        assertTrue(host.texts().containsAll(listOf("Goalkeepers", "Tom Keel", "Forwards", "Leo Marsh")))
    }
}
