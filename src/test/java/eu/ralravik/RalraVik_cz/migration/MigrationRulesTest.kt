/*
 * Checks the migration's two activity-result contracts and the locale set-up from a project id.
 * Robolectric runs it with a plain Application, so the app's own start-up does not run.
 * MigrationContract builds the request intent and turns the sister app's reply into the Uri of the
 * handed-over file. DisableIconContract hands the reply intent itself back. LanguageSettings
 * writes the locale into the LocalePrefsManager preferences, which the test reads back directly.
 */
package eu.ralravik.RalraVik_cz.migration

import android.app.Activity
import android.content.Intent
import android.net.Uri
import eu.ralravik.core.utils.LocalePrefsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The rules of the migration's exchange with the sister app: only its confirmed answer hands the file (or the icon's
 * confirmation) on, and the sister app's project gives the app's locale.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MigrationRulesTest {

    @Test
    fun onlyTheSisterAppsConfirmedAnswerCounts() {
        val file = Uri.parse("content://eu.ralravik.FlashScore_com.migration/migration.json")
        val contract = MigrationContract()
        // The null input is not used in the check; only the request's action is compared.
        assertEquals(MigrationContract.REQUEST_ACTION, contract.createIntent(RuntimeEnvironment.getApplication(), null).action)
        // A Uri comes back only when the result code is RESULT_OK and the action is
        // RESPONSE_ACTION together; each of the three lines below breaks one of these and gets
        // null.
        assertEquals(file, contract.parseResult(Activity.RESULT_OK, Intent(MigrationContract.RESPONSE_ACTION).setData(file)))
        assertNull(contract.parseResult(Activity.RESULT_CANCELED, Intent(MigrationContract.RESPONSE_ACTION).setData(file)))
        assertNull(contract.parseResult(Activity.RESULT_OK, Intent(DisableIconContract.RESPONSE_DISABLE_ICON_ACTION).setData(file)))
        assertNull(contract.parseResult(Activity.RESULT_OK, null))

        val icon = DisableIconContract()
        // Unlike MigrationContract, this contract returns the intent rather than a Uri, so the
        // test compares its action.
        assertEquals(DisableIconContract.RESPONSE_DISABLE_ICON_ACTION,
            icon.parseResult(Activity.RESULT_OK, Intent(DisableIconContract.RESPONSE_DISABLE_ICON_ACTION))?.action)
        assertNull(icon.parseResult(Activity.RESULT_OK, Intent(MigrationContract.RESPONSE_ACTION)))
        assertNull(icon.parseResult(Activity.RESULT_CANCELED, Intent(DisableIconContract.RESPONSE_DISABLE_ICON_ACTION)))
    }

    @Test
    fun theSisterAppsProjectGivesTheLocale() {
        val prefs = LocalePrefsManager(RuntimeEnvironment.getApplication())
        // Runs the set-up, then reads LOCALE_FIELD straight from the PREFS_NAME preferences (mode
        // 0 is MODE_PRIVATE), so the check does not depend on the manager's own getters.
        fun localeOf(projectId: Int): String {
            LanguageSettings.setUpByProjectId(projectId, prefs)
            return RuntimeEnvironment.getApplication().getSharedPreferences(LocalePrefsManager.PREFS_NAME, 0)
                .getString(LocalePrefsManager.LOCALE_FIELD, "")!!
        }
        assertEquals("de_DE", localeOf(12604))
        // 612 shares the locale of 669
        assertEquals("ru_KZ", localeOf(12612))
        // Neither of these two ids has a locale of its own in these assertions, and both are
        // expected to give en_US.
        assertEquals("en_US", localeOf(12999))
        assertEquals("en_US", localeOf(42))
    }
}
