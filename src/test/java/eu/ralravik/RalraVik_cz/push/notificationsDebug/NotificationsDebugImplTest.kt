/*
 * Checks that NotificationsDebugImpl keeps only the newest messages up to its limit and that a
 * freshly built instance reads the same messages back. Each store is built over the Robolectric
 * application, a NotificationProcessor with an empty list and SqlDelight-backed storage.
 */
package eu.ralravik.RalraVik_cz.push.notificationsDebug

import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper
import eu.ralravik.notification.NotificationDatabase
import eu.ralravik.notification.dataCustom.StorageEventData
import eu.ralravik.notification.database.NotificationsDao
import eu.ralravik.notification.handler.NotificationProcessor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationsDebugImplTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun store() = NotificationsDebugImpl(
        app,
        NotificationProcessor(app, emptyList()),
        StorageEventData(NotificationsDao(NotificationDatabase(AndroidSqliteDriver(NotificationDatabase.Schema, app, null))))
    )

    /**
     * The message text doubles as the message id, and sentTime sets which messages count as
     * newest.
     */
    private fun message(text: String, sentTime: Long) = RemoteMessageWrapper(mapOf("message" to text), messageId = text, sentTime = sentTime)

    /** The store keeps the newest messages up to its limit, and the next process reads them back with their times. */
    @Test
    fun keepsTheNewestMessagesUpToTheLimitAndTheNextProcessReadsThemBack() {
        val store = store()
        // With a limit of 2 and three messages sent at 1000, 2000 and 3000, the one at 1000
        // ("first") must be dropped.
        store.setMaxMessagesCount(2)
        try {
            runBlocking {
                listOf(message("first", 1000), message("second", 2000), message("third", 3000))
                    .map { store.onNotificationReceived(it) }
                    .forEach { it.join() }
            }
            val kept = store.getNotifications().toList()
            assertEquals(listOf(message("second", 2000), message("third", 3000)), kept.map { it.remoteMessage })

            // A second store() stands for the next process, and its list must equal the first one
            // including the times.
            assertEquals(kept, store().getNotifications())
        } finally {
            // The finally block restores the limit even when an assertion fails.
            store.setMaxMessagesCount(100)
        }
    }
}
