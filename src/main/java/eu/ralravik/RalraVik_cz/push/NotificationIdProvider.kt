/*
 * Deletes old notification entries on the IO dispatcher and returns the Job, so callers can wait
 * for the delete or cancel it.
 */
package eu.ralravik.RalraVik_cz.push

import android.database.SQLException

import eu.ralravik.RalraVik_cz.db.NotificationDao

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationIdProvider(
    private val dao: NotificationDao
) {


    fun cleanOldEntries(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val now = System.currentTimeMillis()
            // The current time is passed as the cutoff, and an SQLException ends the job quietly
            // without being rethrown.
            try {
                    dao.deleteOldEntries(now)
            }
            catch (sql: SQLException) {
            }
        }
    }

}
