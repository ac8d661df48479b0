/*
 * Pairs an event id with the URL of one MyGameFeed part.
 */
package eu.ralravik.javalib.net.updater.event.list.feed

public data class MyGameFeedPart(val eventId: String, val url: String)
