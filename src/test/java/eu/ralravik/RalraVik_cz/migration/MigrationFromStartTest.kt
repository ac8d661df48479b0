package eu.ralravik.RalraVik_cz.migration

import android.content.ComponentName
import android.content.pm.PackageManager
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.MyGames
import eu.ralravik.RalraVik_cz.MyTeams
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import standin.sisterapp.SisterApp

/**
 * From the start with the sister app installed, the main screen offers the migration; its transfer takes the sister
 * app's handed-over file (made from the sample's sisterapp.json) and imports its settings and favourites, and its Done
 * hides the sister app's icon and restarts the app on the imported primary tab, Favourites, with the imported games.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class MigrationFromStartTest {

    @get:Rule
    val app = StartedApp()

    @Test
    fun theSisterAppsSettingsAndFavouritesAreImported() {
        val host = app.host
        host.run("install ${SisterApp.PACKAGE}")
        val device = RuntimeEnvironment.getApplication()
        host.start(device.packageManager.getLaunchIntentForPackage(device.packageName)!!)
        assertTrue(host.screen().joinToString("\n"), agreedAndShown("Transfer data"))
        host.run("tap Transfer data")
        assertTrue(host.screen().joinToString("\n"), agreedAndShown("Done"))
        assertFalse(Settings.INSTANCE.getBool(Settings.Keys.ODDS_IN_LIST))
        host.run("tap Done")
        // Favourites lists the imported games of both sports (its first row in sight, one game fills the screen), all three
        // on its badge
        assertTrue(host.screen().joinToString("\n"), agreedAndShown("Castle Athletic", "Polar Bears"))
        assertTrue(host.screen().joinToString("\n"), host.screen().any { "@id/numberBadge \"3\"" in it })
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            device.packageManager.getComponentEnabledSetting(ComponentName(SisterApp.PACKAGE, SisterApp.LAUNCHER)))
    }

    /**
     * The app's process ends with the test; the games and team that it imported stay in this JVM's static lists, and the
     * next test's app (whose storage starts empty) would show them: they go as its storage has them.
     */
    @After
    fun endProcess() {
        MyGames.importFromMigration(emptyList(), "en")
        MyTeams.getInstance().importFromMigration(emptyList(), "en")
    }

    /** Waits for the text, agreeing to the privacy consent where the app asks for it on the way. */
    private fun agreedAndShown(vararg text: String): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            if ("I agree" in app.host.texts()) app.host.run("tap I agree")
            if (text.any { it in app.host.texts() }) return true
            app.host.wait(0.5)
        }
        return false
    }
}
