package eu.ralravik.RalraVik_cz.feature.survicate

import com.survicate.surveys.Survicate
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RobolectricConfig
import org.robolectric.annotation.ConscryptMode

/**
 * Surveys are on (a workspace id is set), so the survey SDK (its stand-in, which keeps what it is told) learns the
 * screens that the user enters and leaves: settings while they are open, a league's page with the league's event.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class SurveysFromStartTest {

    @get:Rule
    val app = StartedApp()

    @Test
    fun screensThatTheUserEntersAndLeavesReachTheSurveySdk() {
        val host = app.launch()
        assertTrue(host.waitFor("First League"))

        host.run("tap @action_bar_item_4")
        assertTrue(sdk<Set<String>>("openScreens").toString(), "SETTINGS" in sdk<Set<String>>("openScreens"))
        host.run("back")
        assertFalse(sdk<Set<String>>("openScreens").toString(), "SETTINGS" in sdk<Set<String>>("openScreens"))

        host.run("tap First League")
        assertTrue(sdk<Set<String>>("openScreens").toString(), "LEAGUE" in sdk<Set<String>>("openScreens"))
        assertTrue(sdk<List<String>>("events").toString(), sdk<List<String>>("events").any { it.startsWith("LEAGUE-NlT2026-") })
    }

    /** What the SDK stand-in was told (it keeps it as the SDK would, and has no reader of its own). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> sdk(field: String): T = Survicate::class.java.getDeclaredField(field).apply { isAccessible = true }.get(null) as T
}
