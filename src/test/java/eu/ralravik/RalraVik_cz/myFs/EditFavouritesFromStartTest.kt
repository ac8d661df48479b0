package eu.ralravik.RalraVik_cz.myFs

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowToast

/**
 * Editing my teams as a user does it: the Favourites tab's edit screen lists the followed Hill Town, its star asks
 * whether to remove the team, and after Remove neither the edit screen nor the tab lists the team's match.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class EditFavouritesFromStartTest {

    @get:Rule
    val app = StartedApp()

    @Test
    fun editScreenRemovesAFollowedTeam() {
        val host = app.launch()
        host.followHillTown()

        host.run("tap @action_bar_item_7")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Hill Town"))
        host.run("tap @my_teams_icon Hill Town")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Button remove"))
        host.run("tap Button remove")
        assertEquals("Myfs removed", ShadowToast.getTextOfLatestToast())
        host.wait(2.0)
        assertFalse(host.screen().joinToString("\n"), host.texts().contains("Hill Town"))

        host.run("back")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Your timeline is empty"))
        assertFalse(host.texts().contains("Port Sporting"))
    }
}
