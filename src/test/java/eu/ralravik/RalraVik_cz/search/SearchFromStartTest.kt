package eu.ralravik.RalraVik_cz.search

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.MyLeagues
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import eu.ralravik.core.translate.Translate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * Search as a user reaches it: the search icon of the main screen's action bar opens the search screen, which lists
 * the most searched names of the input, then what the stand-in search service finds for each typed text, by tab;
 * a text that matches nothing gives the screen's empty state; a found league's star adds it to my leagues.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class SearchFromStartTest {

    @get:Rule
    val app = StartedApp()

    @Test
    fun typedTextsListTheInputsMatchesAndNoMatchShowsTheEmptyState() {
        val host = app.launch()
        host.run("tap @action_bar_item_3")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Frost Giants"))

        host.run("type @search_input town")
        assertTrue(host.waitFor("Hill Town"))
        assertTrue(host.texts().contains("Harbour Town"))
        assertFalse(host.texts().contains("Frost Giants"))

        host.run("type @search_input bran")
        assertTrue(host.waitFor("Owen Brannigan"))
        assertFalse(host.texts().contains("Harbour Town"))

        // The teams tab asks for teams only: the player is not among them.
        val noResults = Translate.INSTANCE.get(R.string.PHP_TRANS_SEARCH_NO_RESULTS)
        host.run("tap Teams")
        assertTrue(host.screen().joinToString("\n"), host.waitFor(noResults))

        host.run("tap All")
        host.run("type @search_input xyzzy")
        assertTrue(host.waitFor(noResults))

        // A league that is not a top league comes with its my-leagues key: its star adds it as its page's star does.
        host.run("type @search_input division")
        assertTrue(host.waitFor("Second Division"))
        host.run("tap @my_league_icon Second Division")
        assertTrue(MyLeagues.isTopLeague(1, "902_SlSecond"))
    }
}
