package eu.ralravik.RalraVik_cz

import android.view.ViewGroup
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import eu.ralravik.RalraVik_cz.view.ImageLoaderView
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * From a match's detail, the pages of its participants: a team's logo in the header opens the team's page, a player of
 * the summary's incidents his player page; back returns to the detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class DetailParticipantPagesFromStartTest {

    @get:Rule
    val app = StartedApp()

    @Test
    fun headerLogoOpensTheTeamPage() {
        val host = app.launch()
        host.run("tap First League")
        assertTrue(host.waitFor("Harbour Town"))
        host.run("tap Harbour Town")
        assertTrue(host.waitFor("Default match status finished"))
        host.wait(3.0)
        val box = host.activity.findViewById<ViewGroup>(R.id.fragment_event_detail_imageView_homeImageContainer)
        val logo = box.getChildAt(0) as ImageLoaderView
        // the logo that the stand-in's image host answers
        assertTrue(host.screen().joinToString("\n"), logo.isShown && logo.drawable != null && !box.getChildAt(1).isShown)

        host.run("tap @fragment_event_detail_imageView_homeImageContainer")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Squad"))
        assertTrue(host.texts().containsAll(listOf("Harbour Town", "Results", "Fixtures")))

        host.run("back")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Default match status finished"))
    }

    /**
     * A player of the summary's incidents opens his page (a player of teams.json, with his matches); a player of the
     * line-ups whom the player feeds do not know opens the page's empty state.
     */
    @Test
    fun incidentAndLineupPlayersOpenTheirPlayerPages() {
        val host = app.launch()
        host.run("tap Toolbar live")
        assertTrue(host.waitFor("North Rovers"))
        host.run("tap North Rovers")
        assertTrue(host.waitFor("Crag B."))

        host.run("tap Crag B.")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Bram Crag"))
        // his match of today, from his matches in teams.json
        assertTrue(host.waitFor("Old Mill FC"))
        host.run("back")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Crag B."))

        host.run("tap Lineups")
        assertTrue(host.waitFor("Miller O."))
        host.run("tap Miller O.")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("No matches found."))
        assertTrue(host.texts().containsAll(listOf("Career", "Transfers")))
    }
}
