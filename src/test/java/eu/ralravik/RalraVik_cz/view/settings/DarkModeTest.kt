package eu.ralravik.RalraVik_cz.view.settings

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.impl.WorkManagerImpl
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The dark mode rows of the settings hub: a stored follow-system mode shows both switches on; turning follow-system off
 * keeps dark mode on (MODE_NIGHT_YES), and turning dark mode off stores MODE_NIGHT_NO and hides the follow-system row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
class DarkModeTest {

    private lateinit var settingsActivity: ActivityController<SettingsActivity>

    /**
     * The activity ends with the test: AppCompat keeps live activities process-wide and would bring them night modes;
     * the main looper runs what the mode change and the Compose rows left (Robolectric empties the queue between tests, and Compose's
     * shared main dispatcher, whose message was dropped, would run no later test's screen).
     */
    @After
    fun endProcess() {
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
        runCatching { settingsActivity.destroy() }
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
        GlobalContext.stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun followSystemCountsAsOnAndFallsBackToTheMainSwitch() {
        Settings.INSTANCE.setIntSynchronously(Settings.Keys.DARK_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        settingsActivity = Robolectric.buildActivity(SettingsActivity::class.java)
        val darkMode = settingsActivity.setup().get().findViewById<DarkMode>(R.id.darkMode)

        assertTrue(darkMode.switchView.switch.isChecked)
        assertTrue(darkMode.switchViewSystemDefault.switch.isChecked)
        assertEquals(View.VISIBLE, darkMode.switchViewSystemDefault.visibility)

        darkMode.switchViewSystemDefault.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, Settings.INSTANCE.getInt(Settings.Keys.DARK_MODE))

        darkMode.switchView.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, Settings.INSTANCE.getInt(Settings.Keys.DARK_MODE))
        assertEquals(View.GONE, darkMode.switchViewSystemDefault.visibility)
    }
}
