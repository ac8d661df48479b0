/*
 * Checks EventSummaryListFactory.makeList with a provider whose items are plain strings. Only the
 * base, betting, statistics and footer sections can be filled; every other getter returns an empty
 * list. The expected lists show non-empty sections joined by a single delimiter, betting placed
 * before statistics, and the footer last. When all sections are empty, the result is the no-data
 * message alone.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary;

import static org.junit.Assert.assertEquals;

import eu.ralravik.javalib.view.event.detail.summary.EventSummaryItemsProvider;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EventSummaryListFactoryTest {

    /**
     * The delimiter is a String, so isDelimiter compares with equals rather than by identity.
     */
    private static final String DELIMITER = "-";

    /**
     * Parts by name; a part not set is empty. "-" is the delimiter row.
     */
    private static final class Parts implements EventSummaryItemsProvider<String> {
        /**
         * Each field starts as an empty list, so a section a test leaves unset counts as empty.
         */
        List<String> base = Collections.emptyList();
        List<String> betting = Collections.emptyList();
        List<String> statistics = Collections.emptyList();
        List<String> footer = Collections.emptyList();

        @Override public List<String> getEventBaseData() { return base; }
        @Override public List<String> getMediaTopItems() { return Collections.emptyList(); }
        @Override public List<String> getBroadcasting() { return Collections.emptyList(); }
        @Override public List<String> getMatchInfo() { return Collections.emptyList(); }
        @Override public List<String> getStatistics() { return statistics; }
        @Override public List<String> getEventStageInfo() { return Collections.emptyList(); }
        @Override public List<String> getCurrentGame() { return Collections.emptyList(); }
        @Override public List<String> getLiveBettingSection() { return Collections.emptyList(); }
        @Override public List<String> getBettingSection() { return betting; }
        @Override public List<String> getGamblingFooter() { return footer; }
        @Override public List<String> getScratch() { return Collections.emptyList(); }
        @Override public List<String> getTeamMembers() { return Collections.emptyList(); }
        @Override public List<String> getExtraEventData() { return Collections.emptyList(); }
        @Override public List<String> getMatchComments() { return Collections.emptyList(); }
        @Override public boolean isDelimiter(String item) { return DELIMITER.equals(item); }
        @Override public String getDelimiter() { return DELIMITER; }
        @Override public String getNoDataMessage() { return "no data"; }
    }

    @Test
    public void partsAreJoinedBySingleDelimitersWithTheFooterLast() {
        Parts parts = new Parts();
        parts.base = Arrays.asList("goal", "card");
        // Betting already ends with the delimiter. The expected list still has one "-" between
        // "odds" and "shots", not two.
        parts.betting = Arrays.asList("odds", DELIMITER);
        parts.statistics = Collections.singletonList("shots");
        parts.footer = Collections.singletonList("footer");

        // Trace: goal, card, then "-", then odds with its own "-", then shots, "-" and footer.
        // Betting comes before statistics here, whatever order the getters are declared in.
        assertEquals(Arrays.asList("goal", "card", DELIMITER, "odds", DELIMITER, "shots", DELIMITER, "footer"),
                EventSummaryListFactory.makeList(parts));
    }

    @Test
    public void summaryWithoutRowsShowsTheNoDataRow() {
        // With every section empty, no delimiter appears and the single row is getNoDataMessage's
        // text.
        assertEquals(Collections.singletonList("no data"), EventSummaryListFactory.makeList(new Parts()));
    }
}
