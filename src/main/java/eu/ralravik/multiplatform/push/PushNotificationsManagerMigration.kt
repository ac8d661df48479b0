/*
 * Converts legacy delimited event strings from the list getter into JSON stored under the same
 * key, once, guarded by a stored flag.
 */
package eu.ralravik.multiplatform.push

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class PushNotificationsManagerMigration(
    private val storage: Storage,
    private val listGetter: (key: String) -> List<String>,
) {
    fun recoverFromOldVersion() {
        if (storage.get(MIGRATED_CHECK) == YES) {
            return
        }

        // Setting the flag first means a later start skips migration even if the conversion below
        // throws.
        storage.set(MIGRATED_CHECK, YES)
        val eventsList = listGetter(KEY)
        val eventsSet = eventsList.mapNotNull { parseItem(it) }
        val json = Json.encodeToString(eventsSet)
        storage.set(KEY, json)
    }

    private fun parseItem(item: String): PushEventEntity? {
        // Example: "e1;100;200" becomes PushEventEntity("e1", 100, 200); items without exactly
        // three segments or with non-integer times are dropped.
        val segments = item.split(DELIMITER)
        if (segments.size != 3) return null
        val eventId = segments[0]
        val startTime = segments[1].toIntOrNull() ?: return null
        val endTime = segments[2].toIntOrNull() ?: return null

        return PushEventEntity(eventId, startTime, endTime)
    }

    companion object {
        const val DELIMITER = ";"
        const val KEY = "eventsSet"
        const val MIGRATED_CHECK = "pushMigrated"
        const val YES = "YES"
    }
}
