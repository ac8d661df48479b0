package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;

import java.util.Set;

/**
 * A tab of the event detail and the feeds it shows.
 */
public interface DetailTabType {

    String getIdent();

    Set<DetailFeed> getFeeds();
}
