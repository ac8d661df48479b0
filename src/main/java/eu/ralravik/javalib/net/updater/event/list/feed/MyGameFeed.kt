/*
 * Feed for one event, tied to a sport and a day. canBeLoadedByFeed accepts a feed equal to this
 * one, compared on all five properties, or any feed that alternativeFeed accepts.
 */
package eu.ralravik.javalib.net.updater.event.list.feed

public data class MyGameFeed(
        val eventId: String,
        private val day: Int,
        private val sportId: Int,
        val alternativeFeed: Feed,
        val myGameFeedParts: List<MyGameFeedPart>
) : SportAndDayDependentFeed {
    override fun getDay(): Int = day

    override fun getSportId(): Int = sportId

    override fun canBeLoadedByFeed(feed: Feed?): Boolean
        = equals(feed) || alternativeFeed.canBeLoadedByFeed(feed)
}
