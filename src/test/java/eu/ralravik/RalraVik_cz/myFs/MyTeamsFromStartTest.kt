package eu.ralravik.RalraVik_cz.myFs

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.dev.HostWebView
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import eu.ralravik.RalraVik_cz.webView.view.WebViewActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * My teams as a user follows one: the Favourites tab's team search stars Hill Town, and the tab then lists its live
 * match (the stand-in's mt_ feed) and, under News feed, its article (mynf_), whose tap opens the article's page
 * (/news/<id>/) in the web view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class, HostWebView::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class MyTeamsFromStartTest {

    @get:Rule
    val app = StartedApp()

    @Test
    fun followedTeamListsItsMatchAndItsNews() {
        val host = app.launch()
        host.followHillTown()
        host.run("tap News feed")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Hill Town want revenge on Port Sporting"))

        host.run("tap Hill Town want revenge on Port Sporting")
        assertTrue(host.activity is WebViewActivity)
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && host.texts().none { it.startsWith("Hill Town want revenge on Port Sporting ") }) host.wait(0.2)
        assertTrue(host.screen().joinToString("\n"), host.texts().any {
            it.startsWith("Hill Town want revenge on Port Sporting ") && "Port Sporting won the first game yesterday." in it })
    }
}
