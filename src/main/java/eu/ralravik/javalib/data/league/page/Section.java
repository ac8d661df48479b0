package eu.ralravik.javalib.data.league.page;

import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.net.updater.event.list.feed.LeaguePageEventsFeed;

import java.util.Collections;
import java.util.Set;

/**
 * The parts of a league page, each loaded by its own updater. Results and fixtures are event
 * lists of the stage: fixture pages count up from 1 and result pages down from -1 (page 0 of the
 * league page is feed page 1 or -1). Standings are no event list, so they have no feeds.
 */
public enum Section {
    STANDINGS((page, tournamentStageId, sportId) -> Collections.emptySet()),
    RESULTS((page, tournamentStageId, sportId) ->
            Collections.singleton(new LeaguePageEventsFeed(tournamentStageId, -(page + 1), sportId))),
    FIXTURES((page, tournamentStageId, sportId) ->
            Collections.singleton(new LeaguePageEventsFeed(tournamentStageId, page + 1, sportId)));

    private final FeedListGenerator feedListGenerator;

    Section(FeedListGenerator feedListGenerator) {
        this.feedListGenerator = feedListGenerator;
    }

    public FeedListGenerator getFeedListGenerator() {
        return feedListGenerator;
    }
}
