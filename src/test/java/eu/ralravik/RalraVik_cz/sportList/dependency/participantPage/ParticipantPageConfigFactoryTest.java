/*
 * Checks two parts of the participant page setup. ConfigType.getById picks a type from two flags
 * and a stored id. ParticipantPageTabsFilter filters a tab list against a set of allowed tabs.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.participantPage;

import static org.junit.Assert.assertEquals;

import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;

public class ParticipantPageConfigFactoryTest {

    @Test
    public void storedTypeWinsOverTheSportsFlags() {
        // "player" is recognised, so PLAYER comes back even though the flags are (true, false).
        assertEquals(ParticipantPageConfigFactory.ConfigType.PLAYER,
                ParticipantPageConfigFactory.ConfigType.getById(true, false, "player"));
        // With a null id the flags decide: (true, true) gives TEAM_WITH_SQUAD.
        assertEquals(ParticipantPageConfigFactory.ConfigType.TEAM_WITH_SQUAD,
                ParticipantPageConfigFactory.ConfigType.getById(true, true, null));
        // An unrecognised id also falls back to the flags: (false, true) gives SINGLES_DOUBLES.
        assertEquals(ParticipantPageConfigFactory.ConfigType.SINGLES_DOUBLES,
                ParticipantPageConfigFactory.ConfigType.getById(false, true, "unknown"));
    }

    @Test
    public void tabsTheFeedDoesNotListAreDroppedUnlessTheyHaveNoFeedIdent() {
        ParticipantPageTabsFilter filter = new ParticipantPageTabsFilter(new HashSet<>(Arrays.asList(ParticipantPageTabs.RESULTS)));

        // The input order is kept. FIXTURES is dropped because the set lacks it, while
        // PLAYER_MATCHES stays even though it is not in the set.
        assertEquals(Arrays.asList(ParticipantPageTabs.RESULTS, ParticipantPageTabs.PLAYER_MATCHES),
                filter.filterTabs(Arrays.asList(ParticipantPageTabs.RESULTS, ParticipantPageTabs.FIXTURES, ParticipantPageTabs.PLAYER_MATCHES)));
        assertEquals(ParticipantPageTabs.RESULTS, ParticipantPageTabs.findByTabIdent("results"));
    }
}
