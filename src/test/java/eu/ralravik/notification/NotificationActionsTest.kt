/*
 * Exercises the mute and delete notification receivers and the stored incidents behind them. A
 * custom Application plays the part of the Hilt component. When a receiver injects itself, it gets
 * an in-memory StorageEventData and a MuteManager whose callbacks record each mute in a list. The
 * tests store incidents, call onReceive directly with the receivers' own intents, and then read
 * the recorded mutes, the system notifications and the stored texts. The last test drives the DAO
 * with its own clock to check replacement by id and the one-week expiry.
 */
package eu.ralravik.notification

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import dagger.hilt.internal.GeneratedComponentManager
import eu.ralravik.multiplatform.time.ServerTime
import eu.ralravik.notification.actions.MuteManager
import eu.ralravik.notification.actions.NotificationDeleteReceiver
import eu.ralravik.notification.actions.NotificationDeleteReceiver_GeneratedInjector
import eu.ralravik.notification.actions.NotificationDeleteReceiver_MembersInjector
import eu.ralravik.notification.actions.NotificationMuteReceiver
import eu.ralravik.notification.actions.NotificationMuteReceiver_GeneratedInjector
import eu.ralravik.notification.actions.NotificationMuteReceiver_MembersInjector
import eu.ralravik.notification.dataCustom.StorageEventData
import eu.ralravik.notification.database.NotificationIncident
import eu.ralravik.notification.database.NotificationsDao
import eu.ralravik.notification.notifier.NotificationDataAction
import java.util.TimeZone
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = NotificationActionsTest.TestApp::class)
class NotificationActionsTest {

    /** Hands the receivers their fields the way the app's Hilt component does. */
    class TestApp : Application(), GeneratedComponentManager<Any> {
        /**
         * A null database name gives an in-memory SQLite database. It is lazy so it opens on first
         * use, once the application exists, and Robolectric builds a new application for each
         * test.
         */
        val storage by lazy {
            StorageEventData(NotificationsDao(NotificationDatabase(AndroidSqliteDriver(NotificationDatabase.Schema, this, null))))
        }
        /**
         * The eventId, muteType and endTime of each muteEvent call, in order.
         */
        val mutes = mutableListOf<Triple<String, Int, Int>>()
        private val callbacks = object : NotificationCallbacks {
            override fun muteEvent(eventId: String, muteType: Int, endTime: Int) {
                mutes.add(Triple(eventId, muteType, endTime))
            }

            override fun createMuteAction(eventId: String): NotificationDataAction =
                NotificationDataAction(0, "Mute", NotificationMuteReceiver.createIntent(this@TestApp, eventId))
        }

        /**
         * Hilt's receiver code asks the application for this component and casts it to its own
         * injector interface, so one object implementing both interfaces serves both receivers.
         */
        override fun generatedComponent(): Any =
            object : NotificationMuteReceiver_GeneratedInjector, NotificationDeleteReceiver_GeneratedInjector {
                // Each injection gets the shared storage and a new MuteManager around the same
                // callbacks.
                override fun injectNotificationMuteReceiver(receiver: NotificationMuteReceiver) =
                    NotificationMuteReceiver_MembersInjector.create(Provider { storage }, Provider { MuteManager(callbacks) })
                        .injectMembers(receiver)

                override fun injectNotificationDeleteReceiver(receiver: NotificationDeleteReceiver) =
                    NotificationDeleteReceiver_MembersInjector.create(Provider { storage }).injectMembers(receiver)
            }
    }

    private val app = RuntimeEnvironment.getApplication() as TestApp

    /**
     * The text becomes "Goal <incidentId>", which is what getTexts returns below.
     */
    private fun storeGoal(eventId: String, incidentId: String) =
        app.storage.setIncident(eventId, NotificationIncident(incidentId, "Goal $incidentId", "GOAL", eventId, 1_000L))

    @Test
    fun muteActionMutesTheEventForAWeekAndClearsItsNotification() {
        // A fixed zone and server time pin down the midnight that the mute end is counted from.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        ServerTime.setTimeInMillis(1_700_000_000_000L) // 2023-11-14 22:13:20 UTC
        storeGoal("E1", "i1")
        storeGoal("E2", "i2")
        // Posted under tag "E1" with id 0; this is the notification the mute has to remove.
        NotificationManagerCompat.from(app).notify(
            "E1", 0, NotificationCompat.Builder(app, "sport").setSmallIcon(android.R.drawable.ic_dialog_info).build()
        )

        // createIntent returns a PendingIntent here, and its shadow hands back the Intent inside
        // it for onReceive.
        val intent = shadowOf(NotificationMuteReceiver.createIntent(app, "E1")).savedIntent
        NotificationMuteReceiver().onReceive(app, intent)

        // Muted until a week after that day's UTC midnight (1 699 920 000 s).
        assertEquals(listOf(Triple("E1", 0, 1_700_524_800)), app.mutes)
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        assertEquals(emptyList<String>(), app.storage.getTexts("E1"))
        assertEquals(listOf("Goal i2"), app.storage.getTexts("E2"))
        // The incident stays marked as received, so the same push is not shown again.
        assertTrue(app.storage.hasReceivedIncident("i1"))
    }

    @Test
    fun deleteActionForgetsTheStackedIncidentsOfItsEventOnly() {
        storeGoal("E1", "i1")
        storeGoal("E1", "i3")
        storeGoal("E2", "i2")

        // An intent without an event id removes nothing, so both E1 incidents remain.
        NotificationDeleteReceiver().onReceive(app, Intent(app, NotificationDeleteReceiver::class.java))
        assertEquals(2, app.storage.getTexts("E1").size)

        // This createIntent gives a plain Intent, which is passed in as it is.
        NotificationDeleteReceiver().onReceive(app, NotificationDeleteReceiver.createIntent(app, "E1"))
        assertEquals(emptyList<String>(), app.storage.getTexts("E1"))
        assertEquals(listOf("Goal i2"), app.storage.getTexts("E2"))
        // Returns false once nothing is left for E1.
        assertFalse(app.storage.removeNotification("E1"))
    }

    @Test
    fun storedIncidentsAreUpdatedByIdAndExpireAfterAWeek() {
        var now = 10_000_000_000L
        // The trailing lambda is the DAO's clock, so changing now moves its time.
        val dao = NotificationsDao(NotificationDatabase(AndroidSqliteDriver(NotificationDatabase.Schema, app, null))) { now }
        val storage = StorageEventData(dao)
        storage.setIncident("E1", NotificationIncident("i1", "1:0", "GOAL", "E1", now))
        // The same id i1 again replaces the stored row, so only the newer text remains.
        storage.setIncident("E1", NotificationIncident("i1", "1:0 (own goal)", "GOAL", "E1", now))
        assertEquals(listOf("1:0 (own goal)"), storage.getTexts("E1"))
        // removeIncident returns the removed incident the first time and null once none is left.
        // The received mark for i1 survives the removal.
        assertEquals("i1", storage.removeIncident("i1")?.id)
        assertEquals(null, storage.removeIncident("i1"))
        assertTrue(storage.hasReceivedIncident("i1"))

        storage.setIncident("E1", NotificationIncident("i2", "2:0", "GOAL", "E1", now))
        // Exactly seven days (604 800 000 ms) after i2 was stored, it is not yet old enough and is
        // kept.
        now += 1000L * 60 * 60 * 24 * 7
        dao.clearOldNotifications()
        assertEquals(listOf("2:0"), storage.getTexts("E1"))
        // One millisecond more and i2 is cleared, together with its received mark.
        now += 1
        dao.clearOldNotifications()
        assertEquals(emptyList<String>(), storage.getTexts("E1"))
        assertFalse(storage.hasReceivedIncident("i2"))
    }
}
