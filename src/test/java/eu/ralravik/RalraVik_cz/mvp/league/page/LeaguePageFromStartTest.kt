package eu.ralravik.RalraVik_cz.mvp.league.page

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
 * From the start, a tap on a league's header in the Live tab opens its league page (league, season, stage, the stage's
 * table from the stand-in's standings input), whose Results show the league's finished events and whose stage picker
 * opens another stage's page; back walks to the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class LeaguePageFromStartTest {
    @get:Rule
    val app = StartedApp()

    @Test
    fun leagueHeaderOpensTheLeaguePageWithItsTableResultsAndStages() {
        val host = app.launch()
        host.run("tap Toolbar live")
        assertTrue(host.waitFor("North Rovers"))
        host.run("header First League")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Old Mill FC") && host.waitFor("Lakeside City"))
        val page = host.texts()
        assertTrue(page.toString(), page.containsAll(listOf("2025/2026", "Main", "Harbour Town", "21:9", "Top Scorers")))

        host.run("tap Results")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Riverside United"))
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("Harbour Town", "Old Mill FC", "Lakeside City")))
        assertTrue(host.texts().toString(), "Castle Athletic" !in host.texts())

        // the stage picker lists the league's stages (the archive): the play-offs open their own page
        host.run("tap Main")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Play-offs"))
        host.run("tap Play-offs")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Semi-final group"))
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("North Rovers", "Castle Athletic", "3:1")))

        host.run("back")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Main") && "Semi-final group" !in host.texts())
        host.run("back")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Hill Town"))
    }

    /** A top scorer's row opens his player page (a player of teams.json, by the id that the table gives). */
    @Test
    fun topScorerOpensHisPlayerPage() {
        val host = app.launch()
        host.run("tap Toolbar live")
        assertTrue(host.waitFor("North Rovers"))
        host.run("header First League")
        assertTrue(host.waitFor("Top Scorers"))
        host.run("tap Top Scorers")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Owen Brannigan"))
        host.run("tap Owen Brannigan")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Transfers"))
        assertTrue(host.waitFor("Southland") && host.waitFor("Forwards"))
        // back on the table, a further scorer's row opens his page too (one whom the player feeds do not know)
        host.run("back")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Ivo Marsh"))
        host.run("tap Ivo Marsh")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("No matches found.") && host.waitFor("Transfers"))
    }
}
