/*
 * Starts the DAO's clearOldNotifications on a background coroutine scope and returns without
 * waiting for it to finish.
 */
package eu.ralravik.notification.database

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class NotificationDatabaseCleaner(
    private val notificationsDao: NotificationsDao,
    private val ioScope: CoroutineScope,
) {
    @Inject constructor(
        notificationsDao: NotificationsDao
    ) : this(notificationsDao, CoroutineScope(Dispatchers.IO))

    fun cleanOldData() {
        // The launched Job is discarded, so callers cannot await this delete.
        ioScope.launch {
            notificationsDao.clearOldNotifications()
        }
    }
}
