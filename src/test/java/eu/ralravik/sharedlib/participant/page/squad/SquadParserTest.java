/*
 * Runs one squad feed through SquadParser in feed order and checks the groups and players it
 * builds. A row with GT and GN opens a group, and each later row with PI adds a player to the
 * group opened last, as the expected two groups, holding one and two players, show.
 */
package eu.ralravik.sharedlib.participant.page.squad;

import eu.ralravik.sharedlib.participant.page.squad.factory.ModelFactory;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SquadParserTest {

    @Test
    public void rowsBecomeGroupsOfPlayersInFeedOrder() {
        SquadParser parser = new SquadParser(new ModelFactory());
        parser.startFeed();
        String[][] rows = {
                {"GT", "1", "GN", "Goalkeepers"},
                {"PI", "p1", "PN", "Keeper", "PC", "39", "PJ", "1", "TI", "12", "PPU", "k.png"},
                {"GT", "2", "GN", "Forwards"},
                {"PI", "p2", "PN", "Striker", "PC", "x"},
                {"PI", "p3", "PN", "Winger"},
        };
        for (String[] row : rows) {
            parser.startRow();
            for (int i = 0; i < row.length; i += 2) {
                parser.parse(row[i], row[i + 1]);
            }
            parser.endRow();
        }
        parser.endFeed();
        Squad squad = parser.getParsedModel();

        assertEquals(2, squad.getGroups().size());
        Group keepers = squad.getGroups().get(0);
        assertEquals("Goalkeepers", keepers.getLabel());
        Player keeper = keepers.getPlayers().get(0);
        assertEquals("p1", keeper.getId());
        // PC "39" is expected as flag id 39 and TI "12" as type id 12, while PJ stays the string
        // "1".
        assertEquals(39, keeper.getFlagId());
        assertEquals("1", keeper.getJerseyNumber());
        assertEquals(12, keeper.getTypeId());
        assertEquals("k.png", keeper.getPhotoName());
        Group forwards = squad.getGroups().get(1);
        // p3 has no PC at all yet is still added, after p2, in feed order.
        assertEquals(2, forwards.getPlayers().size());
        // a malformed flag id counts as unknown
        assertEquals(0, forwards.getPlayers().get(0).getFlagId());
        assertEquals("Winger", forwards.getPlayers().get(1).getName());
    }
}
