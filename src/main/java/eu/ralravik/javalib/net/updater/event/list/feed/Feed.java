package eu.ralravik.javalib.net.updater.event.list.feed;

/**
 * One event-list feed request as the updaters see it; equal feeds are the same request.
 */
public interface Feed {

    /**
     * True when loading otherFeed also yields the data of this feed, so this one need not be
     * loaded on its own.
     */
    boolean canBeLoadedByFeed(Feed otherFeed);
}
