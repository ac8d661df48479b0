/*
 * Maps each feed type to the sign of its loaded and its server data.
 */
package eu.ralravik.javalib.net.updater.event.detail.feed;

import eu.ralravik.javalib.net.updater.FeedType;

import java.util.Map;

public interface FeedSignList {

    Map<FeedType, FeedSign> getFeedSigns();
}
