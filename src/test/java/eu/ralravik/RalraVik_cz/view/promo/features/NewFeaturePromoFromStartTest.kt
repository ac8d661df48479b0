package eu.ralravik.RalraVik_cz.view.promo.features

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.HelpScreen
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
 * The new-feature promo (here the notifications-grouping one: the device's locale is not a new language) shows over
 * the Matches list at the first start once the main help is closed; its button closes it, and the count that its
 * showing stored keeps it away at the next start.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class NewFeaturePromoFromStartTest {

    @get:Rule
    val app = StartedApp()

    @Test
    fun promoShowsAfterTheMainHelpAndStaysAwayOnceClosed() {
        firstStartOfTheProcess()
        val host = app.launch()
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Notification groups"))
        assertTrue(host.texts().toString(), "Choose which groups of notifications you want to receive." in host.texts())

        host.run("tap Continue")
        assertFalse(host.texts().toString(), "Notification groups" in host.texts())
        host.run("launch")
        host.wait(2.0)
        assertTrue(host.texts().toString(), "First League" in host.texts())
        assertFalse(host.texts().toString(), "Notification groups" in host.texts())
    }

    /** The help screens' counts and flags are the process's statics: an earlier test's app in this JVM has set them. */
    private fun firstStartOfTheProcess() {
        for (type in HelpScreen.Type.values()) {
            HelpScreen.Type::class.java.getDeclaredField("showed").apply { isAccessible = true }.setBoolean(type, false)
            HelpScreen.Type::class.java.getDeclaredField("showCountInt").apply { isAccessible = true }.setInt(type, 0)
        }
        HelpScreen::class.java.getDeclaredField("skipDisplay").apply { isAccessible = true }.setBoolean(null, false)
        EventListActivity::class.java.getDeclaredField("canShowHelpScreenInitialized").apply { isAccessible = true }.setBoolean(null, false)
    }
}
