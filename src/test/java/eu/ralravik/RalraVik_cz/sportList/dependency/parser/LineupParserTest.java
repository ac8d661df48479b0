/*
 * Drives LineupParser through one feed of key/value rows, calling startFeed, then startRow, parse
 * and endRow for each row, then endFeed, and then reads the Lineup from getParsedModel. An LG row
 * opens a new group. Each LP row after it lands in that group, on the side its LM value picks,
 * with LN as the name, LU as the number and each LI as an incident.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.parser;

import static org.junit.Assert.assertEquals;

import eu.ralravik.javalib.data.event.lineup.Group;
import eu.ralravik.javalib.data.event.lineup.Lineup;
import eu.ralravik.javalib.data.event.lineup.Player;
import eu.ralravik.javalib.data.event.lineup.Team;

import org.junit.Test;

public class LineupParserTest {

    /**
     * Keys and values must come in pairs. An odd count makes keysAndValues[i + 1] read past the
     * array's end.
     */
    private static void row(LineupParser parser, String... keysAndValues) {
        parser.startRow(null);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            parser.parse(null, keysAndValues[i], keysAndValues[i + 1]);
        }
        parser.endRow(null);
    }

    @Test
    public void playersGoToTheirSideOfTheGroupTheyFollow() {
        LineupParser parser = new LineupParser();
        parser.startFeed(null);
        row(parser, "LG", "Starting lineups", "LT", "1");
        // A key may repeat within one row. The two LI pairs give the keeper two incidents, kept in
        // feed order (3, then 7).
        row(parser, "LP", "p1", "LN", "Home Keeper", "LU", "1", "LM", "1", "LI", "3", "LI", "7");
        // This row has no LU key, so the away player's number stays Player.MISSING_NUMBER. LM 2
        // puts him on the AWAY side.
        row(parser, "LP", "p2", "LN", "Away Striker", "LM", "2");
        // A second LG row starts a new group, so the coach row below lands in group 1, not in
        // "Starting lineups".
        row(parser, "LG", "Coaches", "LT", "4");
        row(parser, "LP", "c1", "LN", "Coach", "LM", "2");
        parser.endFeed(null);

        Lineup lineup = parser.getParsedModel();
        assertEquals(2, lineup.getGroups().size());
        Group first = lineup.getGroups().get(0);
        assertEquals("Starting lineups", first.getName());
        Player keeper = first.getPlayers(Team.HOME).get(0);
        assertEquals("Home Keeper", keeper.getName());
        assertEquals(1, keeper.getNumber());
        assertEquals(2, keeper.getIncidents().size());
        assertEquals(7, keeper.getIncidents().get(1).getId());
        assertEquals(Team.AWAY, first.getPlayers(Team.AWAY).get(0).getTeam());
        assertEquals(Player.MISSING_NUMBER, first.getPlayers(Team.AWAY).get(0).getNumber());
        assertEquals("c1", lineup.getGroups().get(1).getPlayers(Team.AWAY).get(0).getId());
    }
}
