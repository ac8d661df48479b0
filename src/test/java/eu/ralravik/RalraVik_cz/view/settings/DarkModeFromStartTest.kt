/*
 * Drives the started app through the host's text commands. It waits for the Matches list, opens
 * the hub from the action bar and taps the dark mode row. Then it goes back and reads the
 * activity's configuration.
 */
package eu.ralravik.RalraVik_cz.view.settings

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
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

/** Dark mode turned on in the settings hub: the hub shows its follow-system row, and the main screen comes back in night mode. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class DarkModeFromStartTest {

    @get:Rule
    val app = StartedApp()

    @Test
    fun darkModeTurnsTheScreensToNight() {
        val host = app.launch()
        assertTrue(host.waitFor("First League"))
        host.run("tap @action_bar_item_4")
        assertTrue(host.waitFor("Dark mode"))
        // Checked before the tap, so the later night state is shown to come from the switch and
        // not from the starting configuration.
        assertFalse(host.activity.resources.configuration.isNightModeActive)
        assertFalse("Follow system settings" in host.texts())

        host.run("tap Dark mode")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Follow system settings"))
        host.run("back")
        // Back must land on the main screen again, and its configuration is read only after its
        // list shows once more.
        assertTrue(host.activity is EventListActivity)
        assertTrue(host.waitFor("First League"))
        assertTrue(host.activity.resources.configuration.isNightModeActive)
    }
}
