package eu.ralravik.RalraVik_cz.search

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * A player's page as a user reaches it, from a row of his team's squad: header, last matches, career and transfers
 * from the input's player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class PlayerPageFromStartTest {

    @get:Rule
    val app = StartedApp()

    @Test
    fun squadRowOpensThePlayerPageWithMatchesCareerAndTransfers() {
        val host = app.launch()
        host.run("tap @action_bar_item_3")
        host.run("type @search_input harbour")
        assertTrue(host.waitFor("Harbour Town"))
        host.run("tap Harbour Town")
        assertTrue(host.waitFor("Squad"))
        host.run("tap Squad")
        assertTrue(host.waitFor("Owen Brannigan"))
        host.run("tap Owen Brannigan")

        assertTrue(host.screen().joinToString("\n"), host.waitFor("Transfers"))
        // Header: his country, team and squad group; his match of today against Riverside United.
        assertTrue(host.waitFor("Riverside United"))
        assertTrue(host.texts().containsAll(listOf("Owen Brannigan", "Southland", "Harbour Town", "Forwards", "Career")))

        host.run("tap Career")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("2025/2026"))
        assertTrue(host.texts().containsAll(listOf("Goals", "15", "11")))

        host.run("tap Transfers")
        assertTrue(host.waitFor("15.01.2025"))
        assertTrue(host.texts().containsAll(listOf("Port Sporting", "Transfer")))
    }
}
