/*
 * Opens SettingsSportNotificationsBySportActivity for sport 4 and checks its Final result row
 * against two stores: the settings string from PushModule's push setting provider, and the choices
 * of PushNotificationSettings. A click on the row flips the type, which removes or restores the
 * "sport_4;3" entry. initUserSettings then reloads the stored choices that a new screen reads.
 * Koin's global context and the WorkManager delegate are reset after the test.
 */
package eu.ralravik.RalraVik_cz.data.pushNotificationSettings

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.ListView
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.SettingsSportNotificationsBySportActivity
import eu.ralravik.RalraVik_cz.view.SportSettingsDataHolderFactory
import eu.ralravik.RalraVik_cz.hilt.modules.PushModule
import eu.ralravik.RalraVik_cz.sportList.Sports
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A sport's notification screen: the rows of its configured types; a type switched off there leaves the push settings
 * that the subscription sends and stays off when the stored choices are read again on a new screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NotificationSettingsTest {

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Builds and sets up a new screen on each call; the two extras choose the sport and the
     * settings type.
     */
    private fun bySport(sportId: Int) = Robolectric.buildActivity(SettingsSportNotificationsBySportActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SettingsSportNotificationsBySportActivity::class.java)
            .putExtra("ATTRIBUTE_SPORT_ID", sportId)
            .putExtra("ATTRIBUTE_SETTING_TYPE", SportSettingsDataHolderFactory.SettingsTypes.NOTIFICATIONS_BY_SPORT)).setup().get()

    /** The row of the screen's list that shows the label, and its switch. */
    private fun row(screen: SettingsSportNotificationsBySportActivity, label: String): Pair<View, CompoundButton> {
        // Searches only the list's current children, so the label must be laid out on screen;
        // first throws when no row shows it.
        val list = screen.findViewById<ListView>(R.id.push_notifications_listview)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.switchLabel)?.text == label }
        // The row is what the test clicks; the switch only reports the state.
        return row to row.findViewById(R.id.switchCompat)
    }

    @Test
    fun aTypeSwitchedOffOnItsSportsScreenLeavesThePushSettingsAndStaysOffOnANewScreen() {
        val pushSettings = PushModule().providePushSettingProvider()
        val screen = bySport(4)
        val finalResult = screen.getString(R.string.PHP_TRANS_NOTIFICATION_DETAILED_SETTINGS_FINAL_RESULT)
        // Sport 4's allowed types, flattened across their groups, in exactly this order.
        assertEquals(listOf(Types.START_TIME, Types.FINISHED, Types.SCORE, Types.EVENT_STAGE_END),
            PushNotificationSettings.getInstance().getAllowed(Sports.getById(4)).flatMap { it.items })
        assertTrue(row(screen, finalResult).second.isChecked)
        // With Final result on, the push settings string holds the "sport_4;3" entry that the
        // clicks remove and restore.
        assertTrue(pushSettings.settings, "\"sport_4;3\"" in pushSettings.settings)

        row(screen, finalResult).first.performClick()
        assertFalse(pushSettings.settings, "\"sport_4;3\"" in pushSettings.settings)
        // The reload comes before the second screen is built, so that screen reads the stored off
        // state.
        PushNotificationSettings.getInstance().initUserSettings()
        assertFalse(row(bySport(4), finalResult).second.isChecked)

        // Clicking the first screen's row again puts the entry back.
        row(screen, finalResult).first.performClick()
        assertTrue(pushSettings.settings, "\"sport_4;3\"" in pushSettings.settings)
    }
}
