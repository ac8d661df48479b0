/*
 * Builds the path with the resolver the model gives, asking for it with isTeamSport set exactly
 * when no participant id is present.
 */
package eu.ralravik.javalib.net.updater.event.detail.feed;

/**
 * "<feed name>_<project type>_<event id>", with "_<event participant id>" for participant feeds
 * of no-duel events and "_<bookmaker id>" for live odds.
 */
public class FeedUrlFormatterImpl implements FeedUrlFormatter {

    private final int projectType;

    public FeedUrlFormatterImpl(int projectType) {
        this.projectType = projectType;
    }

    @Override
    public String getUrlFor(DetailFeed feed, FeedUrlModel model) {
        // A null or empty participant id both count as absent.
        boolean hasParticipant = model.getEventParticipantId() != null && !model.getEventParticipantId().isEmpty();
        FeedUrlResolverDetail resolver = model.getFeedUrlResolverDetail(!hasParticipant);
        StringBuilder url = new StringBuilder(resolver.getFeedName(feed))
                .append('_').append(projectType)
                .append('_').append(model.getEventId());
        if (hasParticipant && resolver.isEventParticipantFeed(feed)) {
            url.append('_').append(model.getEventParticipantId());
        }
        // For example, LIVE_ODDS with project type 1, event id abc, no participant and bookmaker
        // 16 gives <feed name>_1_abc_16.
        if (feed == DetailFeed.LIVE_ODDS) {
            url.append('_').append(model.getOddsLiveBookmakerId());
        }
        return url.toString();
    }
}
