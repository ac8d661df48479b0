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
 * The Matches list shows the odds that the sample gives (Castle Athletic 2.10, 3.25, 3.60); turned off in the settings
 * hub, the next main screen lists the same events without them.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the league's third row (the evening match with its odds) is in sight.
@Config(qualifiers = "w411dp-h1600dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class OddsSettingFromStartTest {

    @get:Rule
    val app = StartedApp()

    @Test
    fun oddsTurnedOffLeaveTheNextMatchesList() {
        val host = app.launch()
        assertTrue(host.waitFor("First League"))
        host.run("tap First League")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("2.10"))
        host.run("back")

        host.run("tap @action_bar_item_4")
        assertTrue(host.waitFor("Show odds"))
        host.run("tap Show odds")
        host.run("back")
        host.run("back")
        host.run("launch")
        assertTrue(host.waitFor("First League"))
        host.run("tap First League")
        assertTrue(host.waitFor("Castle Athletic"))

        assertFalse(host.screen().joinToString("\n"), "2.10" in host.texts())
    }
}
