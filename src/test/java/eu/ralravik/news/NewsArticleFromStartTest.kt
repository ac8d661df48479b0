/*
 * Drives the started app from the News tab to an article through text commands on an AppLauncher.
 * openArticle taps the news menu, waits for the sample's headline, opens it and waits for its
 * first paragraph, and both tests start from that screen. Each check passes the screen dump or the
 * visible texts as its assertion message, so a failure shows what was on screen.
 */
package eu.ralravik.news

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.dev.AppLauncher
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import eu.ralravik.RalraVik_cz.view.fragment.detail.FragmentFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/**
 * The article reader from the News tab: an article of the sample opens with its blocks, mentions and related
 * articles; a link in its text opens the event; a link to an article the service does not know shows the app's
 * error state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsArticleFromStartTest {

    /**
     * Each test gets its app from this rule through launch().
     */
    @get:Rule
    val app = StartedApp()

    private fun openArticle(): AppLauncher {
        val host = app.launch()
        host.run("tap Menu fs news")
        // waitFor returns a Boolean, so each wait is checked with assertTrue.
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Harbour Town edge Riverside United in the First League opener"))
        host.run("tap Harbour Town edge Riverside United in the First League opener")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("A late header settled a lively derby at the harbour."))
        return host
    }

    @Test
    fun articleShowsItsBlocksAndRelatedArticlesAndAnUnknownLinkedArticleShowsTheErrorState() {
        val host = openArticle()
        val top = host.texts()
        assertTrue(top.toString(), top.containsAll(listOf("A header in the last minute",
            "Harbour Town won the derby against Riverside United 2:1 after a goal in the last minute.")))
        // The image block's caption and credit, the video card's.
        assertTrue(host.screen().joinToString("\n"), host.scrollTo("The goals of the derby"))
        assertTrue(host.texts().toString(), host.texts().containsAll(listOf("The stands at the harbour", "Stand-in photo")))
        assertTrue(host.screen().joinToString("\n"), host.scrollTo("Fsnews related articles"))
        val bottom = host.texts()
        assertTrue(bottom.toString(), bottom.containsAll(listOf("Fsnews mentions title", "Riverside United",
            "North Rovers and Old Mill FC goalless at the break")))
        assertTrue(host.screen().joinToString("\n"), host.scrollTo("Castle Athletic host Lakeside City tonight"))

        // The related article opens first; its link "preview of the match" then leads to the
        // screen recognized by its Refresh text.
        host.run("tap North Rovers and Old Mill FC goalless at the break")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Chances at both ends, but no goal yet."))
        host.run("tap preview of the match")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Refresh"))
    }

    @Test
    fun eventLinkInTheTextOpensTheEventDetail() {
        val host = openArticle()
        host.run("tap derby against Riverside United")
        // This is a fixed wait, not waitFor, because the check below reads the fragment tag, not a
        // text.
        host.wait(2.0)
        // The activity must be an EventListActivity or the cast throws; the expected tag is what
        // makeEventTag("nl1e1", null) returns.
        assertEquals(FragmentFactory.makeEventTag("nl1e1", null), (host.activity as EventListActivity).currentFragmentTag)
    }
}
