/*
 * Parses a small league archive feed with LeagueArchiveParser over a NodeDataParser and checks the
 * stage tree and which stage is selected for the stage id passed in. Each node opens with TS÷type,
 * carries PT/PV pairs and closes with TE÷type. The TST nodes inside the second TSG node therefore
 * become that group's children.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import static org.junit.Assert.assertEquals;

import eu.ralravik.RalraVik_cz.net.updater.node.NodeDataParser;
import eu.ralravik.sharedlib.data.leagueArchive.LeagueArchiveModel;

import org.junit.Test;

public class LeagueArchiveParserTest {

    /** Two stage groups: "Main" (one stage) and "Play-offs" (stages qf and sf). */
    private static final String FEED =
            "TS÷TSG¬PT÷NA¬PV÷Main¬PT÷TSI¬PV÷main~TE÷TSG~"
            + "TS÷TSG¬PT÷NA¬PV÷Play-offs~"
            + "TS÷TST¬PT÷NA¬PV÷Quarter-finals¬PT÷TSI¬PV÷qf~TE÷TST~"
            + "TS÷TST¬PT÷NA¬PV÷Semi-finals¬PT÷TSI¬PV÷sf~TE÷TST~"
            + "TE÷TSG~";

    @Test
    public void stagesOfGroupsAreChildrenAndTheShownStageIsSelected() {
        // Asking for "sf", the second child of the second group, gives group position 1 and child
        // position 1. The Play-offs group has no TSI of its own, yet its model carries qf, its
        // first child's stage id.
        LeagueArchiveModel archive = new LeagueArchiveParser("sf", new NodeDataParser(FEED)).parse();

        assertEquals(2, archive.getStages().size());
        assertEquals("Play-offs", archive.getStages().get(1).getTitle());
        assertEquals("qf", archive.getStages().get(1).getModel().getTournamentStageId());
        assertEquals("Semi-finals", archive.getStages().get(1).getChildren().get(1).getTitle());
        assertEquals(1, archive.getSelectedStagePosition().getGroupPosition());
        assertEquals(1, archive.getSelectedStagePosition().getChildPosition());
    }

    @Test
    public void groupWithoutStagesIsSelectedItselfAndUnknownStageSelectsNothing() {
        // "main" is the id of a group with no children, so the child position is -1. An id that no
        // node carries leaves the group position at -1 as well.
        LeagueArchiveModel main = new LeagueArchiveParser("main", new NodeDataParser(FEED)).parse();
        assertEquals(0, main.getSelectedStagePosition().getGroupPosition());
        assertEquals(-1, main.getSelectedStagePosition().getChildPosition());

        LeagueArchiveModel other = new LeagueArchiveParser("other", new NodeDataParser(FEED)).parse();
        assertEquals(-1, other.getSelectedStagePosition().getGroupPosition());
    }
}
