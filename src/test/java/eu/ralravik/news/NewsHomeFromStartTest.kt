package eu.ralravik.news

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
import org.robolectric.annotation.GraphicsMode

/**
 * The News tab from the start: the config of the sample enables it, and it opens the news home of the stand-in's
 * sample/news.json: the menu, the first page of the project's layout with its article cards, and trending.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsHomeFromStartTest {

    @get:Rule
    val app = StartedApp()

    @Test
    fun newsTabShowsTheMenuTheFirstPageOfTheLayoutAndTrending() {
        val host = app.launch()
        host.run("tap Menu fs news")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Harbour Town edge Riverside United in the First League opener"))
        val home = host.texts()
        // The menu: the project's tab, then the entries of the input.
        assertTrue(home.toString(), home.containsAll(listOf("BOOKMARK SHORT ALL", "SOCCER", "HOCKEY", "TRANSFERS")))
        // The first section of the layout with its cards; its fourth card lies below the fold.
        assertTrue(home.toString(), home.containsAll(listOf("Top stories", "North Rovers and Old Mill FC goalless at the break",
            "Frost Giants lead Bay Sharks after two periods")))
        assertTrue(host.screen().joinToString("\n"), host.scrollTo("Fsnews most read"))
        val below = host.texts()
        // Page 1 holds two sections (the input's pageSize): the third, "Hockey", is on page 2.
        assertTrue(below.toString(), below.contains("Transfers") && below.contains("Valley Wanderers sign a striker"))
        assertFalse(below.toString(), below.contains("Hockey"))
    }
}

/** Swipes up until the screen shows the text (a few swipes at most); true when it does. */
internal fun AppLauncher.scrollTo(text: String): Boolean {
    repeat(6) {
        if (waitFor(text, 2.0)) return true
        run("scroll")
    }
    return waitFor(text, 2.0)
}
