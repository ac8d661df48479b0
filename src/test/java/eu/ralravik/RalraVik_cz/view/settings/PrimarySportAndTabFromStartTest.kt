package eu.ralravik.RalraVik_cz.view.settings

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
 * Primary sport and primary tab picked in the settings hub: the next main screen starts on them, hockey's live list
 * (the sample's live Ice League match), not football's matches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class PrimarySportAndTabFromStartTest {

    @get:Rule
    val app = StartedApp()

    @Test
    fun theNextMainScreenStartsOnThePickedSportAndTab() {
        val host = app.launch()
        assertTrue(host.waitFor("First League"))
        host.run("tap @action_bar_item_4")
        // The row takes taps once it shows the current sport (the sport list loaded).
        assertTrue(host.waitFor("Menu soccer"))
        host.run("tap Primary sport")
        assertTrue(host.waitFor("Menu hockey"))
        host.run("tap Menu hockey")
        host.run("tap Primary tab")
        assertTrue(host.waitFor("Toolbar live"))
        host.run("tap Toolbar live")
        host.run("back")
        host.run("back")

        // one wait, as README's command: the main screen that the splash opens within it loads its list there
        host.run("launch")
        host.run("wait 8")
        val texts = host.texts()
        assertTrue(host.screen().joinToString("\n"), "Frost Giants" in texts)
        assertTrue("Ice League" in texts)
        assertFalse("First League" in texts)
    }
}
