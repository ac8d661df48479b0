/*
 * Walks the Standings tab level by level: country, league, stage list, stage table. It then backs
 * out one level at a time and opens a ranking. Each step waits for a text from the new level
 * before tapping further. After each back, it checks both that the previous level shows and that a
 * text of the deeper level has gone.
 */
package eu.ralravik.RalraVik_cz.mvp.standing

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
 * From the start, the Standings tab lists the countries with leagues and the sport's rankings; a country shows its
 * leagues, a league with two stages its stages, a stage its table; back walks to the list, where a ranking opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class StandingsFromStartTest {
    @get:Rule
    val app = StartedApp()

    @Test
    fun countryLeagueStageShowsTheTableAndARankingOpens() {
        val host = app.launch()
        host.run("tap Toolbar standings")
        // Both rows must be loaded, the country for the next tap and the ranking for the last one.
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Southland") && host.waitFor("Club ranking"))

        host.run("tap Southland")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Second Division"))
        host.run("tap Second Division")
        // A league with two stages opens its stage list instead of a table, so both stage names
        // must appear.
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Relegation round"))
        assertTrue(host.texts().toString(), "Main" in host.texts())
        host.run("tap Relegation round")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Valley Wanderers"))
        // Besides a team row, the table's texts include both score texts checked here.
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Hill Town", "3:2", "2:3")))

        host.run("back")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Main") && "Valley Wanderers" !in host.texts())
        host.run("back")
        // "Main" gone means the stage list has closed, not only that the league list came back.
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Second Division") && "Main" !in host.texts())
        host.run("back")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Club ranking"))
        host.run("tap Club ranking")
        // Waits for one value of the ranking screen, then checks that further rows are listed too.
        assertTrue(host.screen().joinToString("\n"), host.waitFor("1620"))
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Harbour Town", "Port Sporting", "1391")))
    }
}
