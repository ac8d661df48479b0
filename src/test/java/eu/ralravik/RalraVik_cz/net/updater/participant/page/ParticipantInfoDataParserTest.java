/*
 * Runs ParticipantInfoDataParser over team and player feeds and checks the participant model and
 * detail tabs of the resulting ParticipantPage. Every parse uses a fresh EventHeap, the id
 * HarbourTown and 1. The plain Application means no App component is started.
 */
package eu.ralravik.RalraVik_cz.net.updater.participant.page;

import static org.junit.Assert.assertEquals;

import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageConfigFactory;

import java.util.Arrays;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The participant info feed (pi_) behind a participant page's header: its name and country, and its tabs, which the
 * feed lists (TAB) and the participant's type decides (a team with or without squad, a player).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParticipantInfoDataParserTest {

    /**
     * Each call builds a new EventHeap, so nothing from one parse carries into the next.
     */
    private static ParticipantPage parse(String feed) {
        return new ParticipantInfoDataParser(new EventHeap(), feed, "HarbourTown", 1).parse();
    }

    @Test
    public void teamTabsAreTheOnesTheFeedLists() {
        // PAJ÷1 with squad named in TAB gives TEAM_WITH_SQUAD. The tabs come back in TAB's order:
        // results, fixtures, squad.
        ParticipantPage withSquad = parse("PAA÷HarbourTown¬PAH÷Harbour Town¬PAJ÷1¬PAD÷901¬PAM÷Northland¬TAB÷results,fixtures,squad¬~");
        assertEquals("Harbour Town", withSquad.getParticipantModel().getName());
        assertEquals("Northland", withSquad.getParticipantModel().getCountryName());
        assertEquals(ParticipantPageConfigFactory.ConfigType.TEAM_WITH_SQUAD, withSquad.getParticipantModel().getParticipantPageConfigFactoryType());
        assertEquals(Arrays.asList(ParticipantPageTabs.RESULTS, ParticipantPageTabs.FIXTURES, ParticipantPageTabs.SQUAD),
                withSquad.getSortedDetailTabs());

        // An unknown tab name is dropped rather than failing the parse, leaving RESULTS alone.
        // This feed also has no country fields.
        ParticipantPage resultsOnly = parse("PAA÷HarbourTown¬PAH÷Harbour Town¬PAJ÷1¬TAB÷results,unknown¬~");
        assertEquals(Arrays.asList(ParticipantPageTabs.RESULTS), resultsOnly.getSortedDetailTabs());
    }

    @Test
    public void playerGetsThePlayerPageAndHisTeam() {
        // PAJ÷2 gives the PLAYER config. Of the two TID rows, the one with TPT÷2 (Harbour Town)
        // becomes the team name, not the first row's Old Mill FC. PAO becomes the participant
        // type's name.
        ParticipantPage player = parse("PAA÷p1¬PAH÷Owen Brannigan¬PAJ÷2¬PAO÷Forwards¬~TID÷t9¬TIN÷Old Mill FC¬TPT÷1¬~TID÷t1¬TIN÷Harbour Town¬TPT÷2¬~");
        assertEquals(ParticipantPageConfigFactory.ConfigType.PLAYER, player.getParticipantModel().getParticipantPageConfigFactoryType());
        assertEquals("Harbour Town", player.getParticipantModel().getTeamName());
        assertEquals("Forwards", player.getParticipantModel().getParticipantType().getName());
    }
}
