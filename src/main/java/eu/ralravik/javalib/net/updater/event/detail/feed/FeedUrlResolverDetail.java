package eu.ralravik.javalib.net.updater.event.detail.feed;

/**
 * The feed names of the detail of one kind of event (duel or no-duel).
 */
public interface FeedUrlResolverDetail {

    /**
     * The name part of feed's url, e.g. "d_su" for a summary.
     */
    String getFeedName(DetailFeed feed);

    /**
     * Whether the feed is per event participant (no-duel events) rather than per event.
     */
    boolean isEventParticipantFeed(DetailFeed feed);
}
