/*
 * Keeps a debug notification in step with a stored on/off flag and with how many activities are
 * started. Each start shows it and moves a counter up. Each stop moves the counter down, and the
 * notification is hidden when the counter reaches zero. Only intents with the matching action and
 * a status extra get past onIntent. A real change of status is written to storage, and then the
 * notification is rebuilt.
 */
package eu.ralravik.RalraVik_cz.utils.debug

import android.content.Context
import android.content.Intent
import eu.ralravik.javalib.storage.DataStorage
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shows a debug notification while any activity is started. An intent with a status extra turns it
 * on or off, and the choice is kept in dataStorage. One for the app, as it counts the app's started activities.
 */
@Singleton
class DebugNotificationsManager(private val dataStorage: DataStorage,
                                private val notificationFactory: DebugNotificationFactory,
                                private val isEnabledDefault: Boolean = ENABLED_DEFAULT,
                                internal var notification: DebugNotification = notificationFactory.create(isEnabledDefault),
                                private val  configStoreType: String = "AppGallery") {

    companion object {
        private const val ENABLED_DEFAULT = false
        private const val KEY_ENABLE_DEBUG_NOTIFICATION = "enable_debug_notification"
        private const val STORAGE_KEY = "debug_notification"

        const val statusKey = "status"
        const val statusOn = "ON"
        const val statusOff = "OFF"

        /**
         * Builds the action from the store type. For example, the default gives
         * eu.ralravik.action.AppGallery.VIEW_DEBUG_NOTIFICATION, so the sender and the manager
         * must use the same type.
         */
        fun getDebugNotificationIntent(configStoreType: String = "AppGallery") = "eu.ralravik.action.$configStoreType.VIEW_DEBUG_NOTIFICATION";
    }

    /**
     * Used for injection: storage under STORAGE_KEY and the real factory, with the default flag,
     * notification and store type.
     */
    @Inject constructor(context: Context)
    : this(eu.ralravik.RalraVik_cz.storage.DataStorage(STORAGE_KEY, context),
        DebugNotificationFactoryImpl(context))

    init {
        // Replaces the notification built from the default flag with one for the stored flag.
        invalidateNotification(isEnabled())
    }

    private var openedActivityCount = 0

    fun inOnStartActivity() {
        openedActivityCount++
        notification.show()
    }

    fun inOnStopActivity() {
        // Each stop undoes one start, and only the stop that brings the count to zero hides the
        // notification.
        openedActivityCount--
        if (openedActivityCount == 0) {
            notification.hide()
        }
    }

    fun onIntent(receivedIntent: Intent) {
        if (hasExpectedIntent(receivedIntent)) {
            processIntent(receivedIntent)
        }
    }

    private fun hasExpectedIntent(intent: Intent): Boolean {
        val action = intent.action ?: return false
        return action == getDebugNotificationIntent(configStoreType)
                && intent.getStringExtra(statusKey) != null
    }

    private fun processIntent(intent: Intent) {
        val status = intent.getStringExtra(statusKey)
        // The match ignores case, so on and ON both enable; any other status is ignored.
        if (status.equals(statusOn, true)) {
            setEnabled(true)
        } else if (status.equals(statusOff, true)) {
            setEnabled(false)
        }
    }

    private fun setEnabled(enabled: Boolean) {
        // Repeating the current status neither writes storage nor rebuilds the notification.
        if (enabled != isEnabled()) {
            dataStorage.putBoolean(KEY_ENABLE_DEBUG_NOTIFICATION, enabled)
            invalidateNotification(enabled)
        }
    }

    private fun isEnabled(): Boolean = dataStorage.getBoolean(KEY_ENABLE_DEBUG_NOTIFICATION, isEnabledDefault)

    private fun invalidateNotification(enabled: Boolean) {
        // The old instance is hidden before it is dropped, so after a switch only the new one is
        // shown.
        notification.hide()
        notification = notificationFactory.create(enabled)
        notification.show()
    }
}
