package eu.ralravik.RalraVik_cz.myFs

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.dev.AppLauncher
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
 * tab lists both under today (from the stand-in's el_/ed_ feeds) and counts them on its badge, and a second tap on a
 * star there removes its match. Games of two sports are listed both, whatever sport the main screen shows, and the
 * sort dialog's Sort by sport puts each sport's games under its header.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class MyGamesFromStartTest {

    @get:Rule
    val app = StartedApp()

    /** Whether a badge of that id shows the count within a few seconds (the lists load in the background). */
    private fun AppLauncher.badge(id: String, count: String): Boolean {
        repeat(10) {
            if (screen().any { it.trim().endsWith("@id/$id \"$count\"") }) return true
            wait(1.0)
        }
        return false
    }

    private fun AppLauncher.lists(view: View = activity.window.decorView): List<RecyclerView> =
        listOfNotNull((view as? RecyclerView)?.takeIf { it.isShown && it.layoutManager?.canScrollVertically() == true }) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } } ?: emptyList())

    /** From today's matches: the First League's page, its North Rovers game starred. */
    private fun AppLauncher.starNorthRovers() {
        run("tap @league_name First League")
        assertTrue(screen().joinToString("\n"), waitFor("North Rovers"))
        // the help overlay of a league's matches
        if (waitFor("Continue", 3.0)) run("tap Continue")
        run("tap @myGamesButton North Rovers")
        // the first game asks about the phone's battery limits
        if (waitFor("Not now", 3.0)) run("tap Not now")
    }

    @Test
    fun starredMatchesAreListedUnderFavouritesAndASecondTapRemovesOne() {
        val host = app.launch()
        host.starNorthRovers()
        host.run("tap @myGamesButton Harbour Town")

        host.run("tap Myfs favourites")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("North Rovers"))
        assertTrue(host.texts().contains("Old Mill FC"))
        // both games under today (the second row lies below the fold), and both on the tab's badge
        assertTrue(host.screen().joinToString("\n"), host.badge("numberBadge", "2") && host.badge("tab_badge", "2"))

        host.run("tap @myGamesButton North Rovers")
        // the list follows the removal once it has loaded again
        repeat(10) { if (host.texts().contains("North Rovers")) host.wait(1.0) }
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Harbour Town"))
        assertFalse(host.texts().contains("North Rovers"))
        assertTrue(host.badge("numberBadge", "1"))
        host.run("tap @myGamesButton Harbour Town")
    }

    @Test
    fun gamesOfTwoSportsAreListedAndSortBySportPutsEachSportTogether() {
        val host = app.launch()
        host.starNorthRovers()
        host.run("tap Menu soccer")
        // hockey, unless a popular sport, comes after basketball … golf: into sight as the sheet scrolls
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Popular sports"))
        if ("Menu hockey" !in host.texts()) host.run("scroll")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Menu hockey"))
        host.run("tap Menu hockey")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Ice League"))
        host.run("tap @league_name Ice League")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Frost Giants"))
        host.run("tap @myGamesButton Frost Giants")

        // both games on the badges; the list (one game fills the screen) starts with the hockey game
        host.run("tap Myfs favourites")
        assertTrue(host.screen().joinToString("\n"), host.badge("numberBadge", "2") && host.badge("tab_badge", "2"))
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Frost Giants"))

        // sorted by sport
        host.run("tap @button_myfs_sort_settings")
        host.run("tap @switchExtended Sort by sport")
        host.run("tap @close_dialog")
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end && host.texts().none { it.startsWith("Sport ") }) host.wait(0.2)
        // the list keeps the row in sight while the rows move: back to its top, as a user's swipe
        host.lists().forEach { it.scrollToPosition(0) }
        host.wait(0.5)
        // the first sport's header (the sports' own order), then that sport's game
        val texts = host.texts()
        val header = texts.first { it.startsWith("Sport ") }
        val game = if (header == "Sport soccer") "North Rovers" else "Frost Giants"
        assertTrue(texts.joinToString("\n"), texts.indexOf(header) in 0 until texts.indexOf(game))
    }
}
