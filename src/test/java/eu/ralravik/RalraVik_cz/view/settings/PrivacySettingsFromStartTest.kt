package eu.ralravik.RalraVik_cz.view.settings

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.PrivacySettingsActivity
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * Privacy settings from the first start's consent screen: personalised advertising turned off there and agreed to is
 * stored, and the privacy settings of the hub read it back at the app's next start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class PrivacySettingsFromStartTest {

    @get:Rule
    val app = StartedApp()

    /** The state of the switch of a row ("[on]" or "[off]"), as show prints it on the line after the row's label. */
    private fun switchOf(label: String): String {
        val lines = app.host.screen()
        return lines[lines.indexOfFirst { it.endsWith("\"$label\"") } + 1].substringAfterLast(' ')
    }

    @Test
    fun personalisedAdsTurnedOffAtTheConsentAreReadBackInTheHub() {
        val host = app.host
        val application = RuntimeEnvironment.getApplication()
        host.start(application.packageManager.getLaunchIntentForPackage(application.packageName)!!)
        assertTrue(host.waitFor("I agree"))
        host.run("tap Privacy settings")
        assertTrue(host.activity is PrivacySettingsActivity)
        host.run("tap Personalised advertising")
        host.run("tap Ok")
        host.run("tap I agree")
        assertTrue(host.activity is EventListActivity)

        // The next start of the app (its icon) opens the hub's privacy settings.
        host.run("launch")
        assertTrue(host.waitFor("First League"))
        host.run("tap @action_bar_item_4")
        host.run("tap Privacy settings")
        assertEquals("[off]", switchOf("Personalised advertising"))
        assertEquals("[on]", switchOf("Analytics"))
    }
}
