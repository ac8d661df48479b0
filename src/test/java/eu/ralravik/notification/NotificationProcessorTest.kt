/*
 * Feeds push payloads through the NotificationProcessor that HandlerListFactory builds, with fakes
 * for its dependencies. The tests then check what reaches the system notification manager and
 * StorageEventData. Incidents of one event end up in a single notification and are stored newest
 * first. The validator's mute check reads the muted set, so a test can mute an event before
 * pushing. Pushes for muted events and pushes without custom data are rejected. Without the
 * notification permission, processing still reports success but nothing is posted.
 */
package eu.ralravik.notification

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.dataStore.DataStoreProvider
import eu.ralravik.core.settings.Settings
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.image.ImageLoaderCoil
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.mobileServices.crash.NonFatal
import eu.ralravik.multiplatform.time.ServerTime
import eu.ralravik.multiplatform.user.UserRepository
import eu.ralravik.notification.dataCustom.StorageEventData
import eu.ralravik.notification.database.NotificationsDao
import eu.ralravik.notification.handler.HandlerListFactory
import eu.ralravik.notification.handler.NotificationProcessor
import eu.ralravik.notification.handler.ValidatorEvent
import eu.ralravik.notification.notificationTTS.NotificationTtsChecker
import eu.ralravik.notification.notificationTTS.TTSPlayer
import eu.ralravik.notification.notifier.NotificationDataAction
import eu.ralravik.notification.notifier.NotificationDataBase
import eu.ralravik.notification.sound.SoundRepository
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationProcessorTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * An in-memory database, new for each test instance.
     */
    private val storage = StorageEventData(NotificationsDao(NotificationDatabase(AndroidSqliteDriver(NotificationDatabase.Schema, app, null))))
    /**
     * Event ids that the validator's fourth lambda reports as muted.
     */
    private val muted = mutableSetOf<String>()

    /**
     * A do-nothing T. A method returning T returns the proxy itself, so chained calls keep going;
     * a boolean method returns false; any other method returns null.
     */
    private inline fun <reified T> nothing(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, m, _ ->
            when {
                m.returnType == T::class.java -> proxy
                m.returnType == Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        } as T

    /**
     * Each name gets its own preferences file under filesDir.
     */
    private fun dataStore(name: String) = PreferenceDataStoreFactory.create { File(app.filesDir, "$name.preferences_pb") }

    /**
     * All handlers share the in-memory storage. In the validator, the second lambda accepts only
     * "GOAL" and the fourth is true for ids in muted. Every click intent carries the event id as
     * an extra, and every notification uses channel "sport". Text to speech stays off and its
     * player is an empty proxy. The IO launcher of the sound settings runs each block at once on
     * the calling thread.
     */
    private val processor = NotificationProcessor(
        app,
        HandlerListFactory().create(
            context = app,
            isPushEnabledCallback = { true },
            isMatchReportEnabledCallback = { true },
            logPushCallback = { _, _ -> },
            validatorEvent = ValidatorEvent({ true }, { it == "GOAL" }, { 1 }, { it in muted }),
            clickIntentFactoryDuel = { config, _ -> Intent(Intent.ACTION_VIEW).putExtra("eventId", config.eventId) },
            clickIntentFactoryNoDuel = { config, _ -> Intent(Intent.ACTION_VIEW).putExtra("eventId", config.eventId) },
            clickIntentFactoryReport = { config, _ -> Intent(Intent.ACTION_VIEW).putExtra("eventId", config.eventId) },
            clickIntentFactoryInfo = { Intent(Intent.ACTION_VIEW) },
            processUserData = {},
            notificationChannelGetter = { "sport" },
            imageLoaderCoil = ImageLoaderCoil(app),
            imageUrlPartFactory = { "" },
            notificationDataBase = NotificationDataBase(android.R.drawable.ic_dialog_info, 0xFF00FF00.toInt()),
            storageEventData = storage,
            ttsPlayer = nothing<TTSPlayer>(),
            ttsChecker = NotificationTtsChecker(NotificationManagerCompat.from(app), { false }, { 0 }, ServerTime, { true }),
            ttsConfigEnabledProvider = { false },
            soundRepository = SoundRepository(
                Settings(DataStoreProvider(nothing<UserRepository>(), dataStore("local"), dataStore("user")), Dispatchers.create()),
                Translate(app),
                app.packageName,
                android.R.string.ok,
                ioOperationLauncher = { block -> runBlocking { block() } },
            ),
            notificationCallbacks = object : NotificationCallbacks {
                override fun muteEvent(eventId: String, muteType: Int, endTime: Int) = Unit
                // Titled "Mute", which the first test finds as the notification's only action.
                override fun createMuteAction(eventId: String) =
                    NotificationDataAction(0, "Mute", eu.ralravik.notification.actions.NotificationMuteReceiver.createIntent(app, eventId))
            },
            analytics = nothing<Analytics>(),
            nonFatal = nothing<NonFatal>(),
        ),
    )

    /**
     * Builds one event push. collapseId becomes the incident id that storage tracks, message is
     * the text that gets stacked, and "settings" holds GOAL, the one value the validator accepts.
     */
    private fun push(eventId: String, incidentId: String, message: String) = processor.processNotification(
        app,
        mapOf(
            "customData" to """{"type":"EVENT_CHANGE","event_id":"$eventId","data":{"sport_id":"0","isDuel":true},
                "eventData":{"titleNew":"Home - Away","timestampMs":0}}""",
            "channels" to """["E_1_$eventId"]""",
            "settings" to """["GOAL"]""",
            "message" to message,
            "collapseId" to incidentId,
        ),
    )

    @Test
    fun eventPushIsShownStackedUnderItsEventAndStored() {
        // Grants the runtime notification permission so that notifications can be posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))

        assertTrue(push("E1", "i1", "Goal! 1:0"))
        // Keeps the two pushes apart in time so that the second one counts as newer.
        Thread.sleep(5)
        assertTrue(push("E1", "i2", "Goal! 2:0"))

        // single() holds only because both pushes share one notification.
        val shown = manager.allNotifications.single()
        assertEquals("Home - Away", NotificationCompat.getContentTitle(shown))
        // Newest incident first.
        assertEquals("Goal! 2:0\nGoal! 1:0", NotificationCompat.getExtras(shown)!!.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString())
        assertEquals("Mute", shown.actions.single().title)
        // Storage keeps the same newest-first order.
        assertEquals(listOf("Goal! 2:0", "Goal! 1:0"), storage.getTexts("E1"))
        assertTrue(storage.hasReceivedIncident("i2"))
    }

    @Test
    fun mutedUnknownOrDisallowedPushesAreNotShown() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        muted.add("E2")

        // A push for a muted event is rejected; nothing is shown or stored.
        assertFalse(push("E2", "i1", "Goal! 1:0"))
        // Without customData there is no event push, so it is rejected.
        assertFalse(processor.processNotification(app, mapOf("message" to "no custom data")))
        assertTrue(manager.allNotifications.isEmpty())
        assertEquals(emptyList<String>(), storage.getTexts("E2"))

        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Without the permission the push is still accepted, but nothing is posted.
        assertTrue(push("E3", "i3", "Goal! 1:0"))
        assertTrue(manager.allNotifications.isEmpty())
    }
}
