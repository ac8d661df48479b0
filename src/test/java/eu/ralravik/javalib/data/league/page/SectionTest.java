/*
 * Asks each league-page Section's feed list generator for the feeds of a given page, stage and
 * third value, and compares the resulting sets. Results and fixtures each yield one
 * LeaguePageEventsFeed, and standings yield none.
 */
package eu.ralravik.javalib.data.league.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.net.updater.event.list.feed.LeaguePageEventsFeed;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;

public class SectionTest {

    @Test
    public void resultPagesCountDownAndFixturePagesUpFromTheFirstPage() {
        // Results page 1 becomes feed page -2, so results move into negative page numbers.
        Set<Feed> results = Section.RESULTS.getFeedListGenerator().makeFor(1, "stage", 1);
        // Fixtures page 0 becomes feed page 1.
        Set<Feed> fixtures = Section.FIXTURES.getFeedListGenerator().makeFor(0, "stage", 1);

        assertEquals(Collections.<Feed>singleton(new LeaguePageEventsFeed("stage", -2, 1)), results);
        assertEquals(Collections.<Feed>singleton(new LeaguePageEventsFeed("stage", 1, 1)), fixtures);
        // The standings section asks for no event feeds at all.
        assertTrue(Section.STANDINGS.getFeedListGenerator().makeFor(0, "stage", 1).isEmpty());
    }
}
