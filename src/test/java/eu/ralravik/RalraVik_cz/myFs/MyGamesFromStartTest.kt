package eu.ralravik.RalraVik_cz.myFs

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
 * My games as a user keeps them: the stars of two matches of the Matches list add them to my games, the Favourites
 * tab lists both under today (from the stand-in's el_/ed_ feeds), and a second tap on a star there removes its match.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class MyGamesFromStartTest {

    @get:Rule
    val app = StartedApp()

    @Test
    fun starredMatchesAreListedUnderFavouritesAndASecondTapRemovesOne() {
        val host = app.launch()
        host.run("tap @league_name First League")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Harbour Town"))
        // the help overlay of a league's matches
        if (host.waitFor("Continue", 3.0)) host.run("tap Continue")

        host.run("tap @myGamesButton North Rovers")
        // the first game asks about the phone's battery limits
        if (host.waitFor("Not now", 3.0)) host.run("tap Not now")
        host.run("tap @myGamesButton Harbour Town")

        host.run("tap Myfs favourites")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("North Rovers"))
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Harbour Town"))
        assertTrue(host.texts().contains("Old Mill FC"))

        host.run("tap @myGamesButton North Rovers")
        host.wait(3.0)
        assertFalse(host.screen().joinToString("\n"), host.texts().contains("North Rovers"))
        assertTrue(host.texts().contains("Harbour Town"))
        host.run("tap @myGamesButton Harbour Town")
    }
}
