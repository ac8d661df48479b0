package eu.ralravik.login

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.dev.AppLauncher
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * The landing's Facebook button, with Facebook's app on the device (its stand-in, com.facebook.katana.ProxyAuth) and the
 * graph host of the stand-in server (stubs/standin/dataserver/FacebookGraph.java, the sample's "facebook" accounts):
 * a cancel in Facebook's app leaves the login dialog, and a Facebook user signs in at the app's sign-in stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class FacebookSignInFromStartTest {

    @get:Rule
    val app = StartedApp()

    companion object {
        @ClassRule @JvmField
        val trust = StartedApp.trust()
    }

    private fun AppLauncher.expect(text: String) = assertTrue(text + "\n" + screen().joinToString("\n"), waitFor(text))

    @Test
    fun aCancelInFacebooksAppKeepsTheLoginDialogAndAFacebookUserSignsIn() {
        val host = app.launch()
        host.expect("First League")
        host.run("install com.facebook.katana")
        host.run("tap @id/action_bar_item_4")
        host.expect("Version")
        host.run("tap @id/loginButton")
        host.expect("CONTINUE VIA FACEBOOK")

        host.run("tap CONTINUE VIA FACEBOOK")
        host.expect("Continue as Fan")
        host.run("back")
        host.expect("CONTINUE VIA FACEBOOK")
        assertTrue("Log in" in host.texts())

        host.run("tap CONTINUE VIA FACEBOOK")
        host.expect("Continue as Fan")
        host.run("tap Continue as Fan")
        host.expect("fan@example.com")
        assertFalse("CONTINUE VIA FACEBOOK" in host.texts())
    }
}
