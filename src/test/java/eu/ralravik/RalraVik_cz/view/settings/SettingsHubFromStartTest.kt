package eu.ralravik.RalraVik_cz.view.settings

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import eu.ralravik.RalraVik_cz.webView.view.WebViewActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * The settings hub opens from the main screen's action bar with the rows of SettingsFillerImpl and the settings views
 * (the premium offer from the sample's web config), a page opens from a row, and back leads to the hub, then to the
 * main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class SettingsHubFromStartTest {

    @get:Rule
    val app = StartedApp()

    @Test
    fun theHubOpensFromTheMainScreenWithItsRowsAndBackReturns() {
        val host = app.launch()
        assertTrue(host.waitFor("First League"))

        host.run("tap @action_bar_item_4")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Match tickets at Ticket Hall"))
        val rows = host.texts()
        for (row in listOf("Log in", "Notification settings", "Text to speech", "Primary sport", "Primary tab",
                "Popular sports order", "Show odds", "Dark mode", "Change language", "English (UK)", "Privacy settings",
                "FAQ", "Terms of use", "Privacy policy", "About us", "Version")) {
            assertTrue(row, row in rows)
        }
        assertFalse("developer options outside debug mode", "Developer options" in rows)

        host.run("tap About us")
        assertTrue(host.activity is WebViewActivity)
        host.run("back")
        assertTrue(host.activity is SettingsActivity)
        host.run("back")
        assertTrue(host.activity is EventListActivity)
    }
}
