/*
 * Builds one javalib Request per part of a MyGameFeed, keeping the part order. Each request skips
 * the signature check, carries the MY_GAMES_PARTS ident and shares the same sessionInfo as custom
 * data. A feed with no parts gives an empty list.
 */
package eu.ralravik.RalraVik_cz.net.updater

import eu.ralravik.javalib.net.Request
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds
import eu.ralravik.javalib.net.updater.event.list.feed.MyGameFeed
import java.io.Serializable

class MyGamesPartsRequestFactory {

    fun createRequests(myGameFeed: MyGameFeed, sessionInfo: Map<String, Serializable>): List<Request> {
        return myGameFeed.myGameFeedParts.map { myGameFeedPart ->
            Request.Builder(myGameFeedPart.url)
                .setSkipSignCheck(true)
                .setIdent(EventListFeeds.MY_GAMES_PARTS.ident)
                .setCustomData(sessionInfo)
                .build()
        }
    }
}
