package eu.ralravik.RalraVik_cz.data.player.page;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageTabs;
import eu.ralravik.RalraVik_cz.view.fragment.detail.Tab;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The player page header: the player (from the participant info feed) and the page's tabs, the
 * matches, the career and the transfers.
 */
public class PlayerPageEntity {

    private static final List<ParticipantPageTabs> TABS = Collections.unmodifiableList(Arrays.asList(
            ParticipantPageTabs.PLAYER_MATCHES, ParticipantPageTabs.PLAYER_CAREER, ParticipantPageTabs.TRANSFERS));

    private final ParticipantModel playerModel;

    public PlayerPageEntity(ParticipantModel playerModel) {
        this.playerModel = playerModel;
    }

    public PlayerPageEntity(ParticipantPage participantPage) {
        this(participantPage.getParticipantModel());
    }

    public ParticipantModel getPlayerModel() {
        return playerModel;
    }

    public List<? extends Tab> getSortedDetailTabs() {
        return TABS;
    }
}
