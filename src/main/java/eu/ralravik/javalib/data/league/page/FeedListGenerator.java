package eu.ralravik.javalib.data.league.page;

import eu.ralravik.javalib.net.updater.event.list.feed.Feed;

import java.util.Set;

/**
 * Makes the event-list feeds that load one page of a league page section.
 */
public interface FeedListGenerator {

    /**
     * @param page the section's page as the league page counts it: 0 first, 1 the next one
     *             shown after "more", …
     */
    Set<Feed> makeFor(int page, String tournamentStageId, int sportId);
}
