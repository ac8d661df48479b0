/*
 * Returns the first configured main bookmaker id that is in the given set, checking ids in config
 * priority order.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveOdds

import eu.ralravik.core.config.Config
import javax.inject.Inject

class BookmakerChooser @Inject constructor(private val config: Config) {

    fun choose(bookmakerIds: Set<String>?): String? {
        for (id in config.odds.mainBookmakerIds) {
            bookmakerIds?.let {
                if (it.contains(id)) {
                    return id
                }
            }
        }
        // Reached when the set is null or empty, or when it shares no id with the configured list.
        return null
    }
}
