package eu.ralravik.RalraVik_cz.myFs

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.MyLeagues
import eu.ralravik.RalraVik_cz.dev.AppLauncher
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
 * My leagues as a user keeps them: the star on First League's page takes it out of my leagues, so the Matches list
 * puts Second Division (the sport's one starred league left) at its top, and the main screen that the launcher's
 * launch brings up again (the same process) keeps that order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class MyLeaguesFromStartTest {

    @get:Rule
    val app = StartedApp()

    /** Whether the Matches list shows Second Division's row above First League's within a few seconds. */
    private fun AppLauncher.secondDivisionFirst(): Boolean {
        repeat(10) {
            val leagues = texts().filter { it == "First League" || it == "Second Division" }
            if (leagues == listOf("Second Division", "First League")) return true
            wait(1.0)
        }
        return false
    }

    @Test
    fun leagueUnstarredOnItsPageLeavesTheTopOfTheMatchesListAfterARestartToo() {
        val host = app.launch()
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Second Division"))
        assertTrue(host.texts().indexOf("First League") < host.texts().indexOf("Second Division"))
        try {
            host.run("tap First League")
            if (host.waitFor("Continue", 3.0)) host.run("tap Continue")
            host.run("header First League")
            assertTrue(host.screen().joinToString("\n"), host.waitFor("Standings table"))
            host.run("tap @action_bar_item_6")
            host.run("tap Button remove")
            host.run("back")
            host.run("back")
            assertTrue(host.screen().joinToString("\n"), host.secondDivisionFirst())

            host.run("launch")
            assertTrue(host.screen().joinToString("\n"), host.secondDivisionFirst())
        } finally {
            // the next start test in this sandbox finds First League starred again
            host.activity.runOnUiThread { if (!MyLeagues.isTopLeague(1, "901_NlFirst1")) MyLeagues.toggleTopLeague(1, "901_NlFirst1") }
        }
    }
}
