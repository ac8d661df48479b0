package eu.ralravik.javalib.net.updater.event.detail.feed;

/**
 * Makes the path of a detail feed (after the data url).
 */
public interface FeedUrlFormatter {

    /**
     * What a feed url is made of for one event.
     */
    interface FeedUrlModel {
        String getEventId();

        String getEventParticipantId();

        String getEventStageId();

        int getSportId();

        int getOddsLiveBookmakerId();

        FeedUrlResolverDetail getFeedUrlResolverDetail(boolean isTeamSport);
    }

    String getUrlFor(DetailFeed feed, FeedUrlModel model);
}
