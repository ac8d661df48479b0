/*
 * Builds the pair of feed parts fetched for one event, both pointing under the configured project
 * data URL.
 */
package eu.ralravik.RalraVik_cz.net.updater.feed

import eu.ralravik.core.config.Config
import eu.ralravik.javalib.net.updater.event.list.feed.MyGameFeedPart

class MyGamesFeedsFactory(private val config: Config) {

    fun makeMyGameFeedParts(eventId: String, notPrefixed: Boolean): List<MyGameFeedPart> {
        // For eventId "abc", notPrefixed false gives URLs ending "el_pabc" and "ed_1_pabc"; true
        // gives "el_abc" and "ed_1_abc".
        return listOf(MyGameFeedPart(eventId, config.network.urls.projectDataUrl + "el_" + (if (notPrefixed) "" else 'p') + eventId),
                MyGameFeedPart(eventId, config.network.urls.projectDataUrl + "ed_1_" + (if (notPrefixed) "" else 'p') + eventId))
    }
}
