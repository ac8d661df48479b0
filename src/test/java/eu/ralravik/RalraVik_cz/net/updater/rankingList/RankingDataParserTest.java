/*
 * Parses one ranking list feed with RankingDataParser. An RN row names the list, each RA row opens
 * a ranking, and each RK row adds a place to the ranking opened last. Each PI in a place adds a
 * participant, filled from the PN and PC fields after it.
 */
package eu.ralravik.RalraVik_cz.net.updater.rankingList;

import static org.junit.Assert.assertEquals;

import eu.ralravik.javalib.data.ranking.Ranking;
import eu.ralravik.javalib.data.ranking.RankingList;
import eu.ralravik.javalib.data.ranking.RankingRow;

import org.junit.Test;

public class RankingDataParserTest {

    @Test
    public void placesBelongToTheRankingOpenedLastAndCarryTheirParticipants() {
        // The first RK row comes before any RA row and ends up in neither ranking. Race to the
        // final gets the two RK rows after its RA, and Season gets one.
        RankingList list = new RankingDataParser("RN÷Doubles¬~"
                + "RK÷0¬RR÷1¬PI÷early¬PN÷Before Any Ranking¬~"
                + "RA÷Race to the final¬RD÷1765670400¬RL÷Points¬~"
                + "RK÷1¬RR÷1620¬PI÷a1¬PN÷Ann Oak¬PC÷901¬PI÷b2¬PN÷Bea Elm¬PC÷902¬~"
                + "RK÷2¬RR÷1544¬PI÷c3¬PN÷Cy Ash¬~"
                + "RA÷Season¬~RK÷1¬RR÷90¬PI÷d4¬PN÷Di Yew¬~A1÷¬~").parse();

        assertEquals("Doubles", list.getName());
        assertEquals(2, list.getRankings().size());
        Ranking first = list.getRankings().get(0);
        assertEquals("Race to the final", first.getName());
        assertEquals(1765670400L, first.getDate());
        assertEquals("Points", first.getResultLabel());
        assertEquals(2, first.getRankigRows().size());

        // One place can hold several participants: PI÷a1 and PI÷b2 in the same row make a pair,
        // the second named Bea Elm with country id 902. Rank and result stay strings.
        RankingRow pair = first.getRankigRows().get(0);
        assertEquals("1", pair.getRank());
        assertEquals("1620", pair.getResult());
        assertEquals(2, pair.getParticipants().size());
        assertEquals("Bea Elm", pair.getParticipants().get(1).getName());
        assertEquals(902, pair.getParticipants().get(1).getCountryId());

        assertEquals(1, list.getRankings().get(1).getRankigRows().size());
        assertEquals("Di Yew", list.getRankings().get(1).getRankigRows().get(0).getParticipants().get(0).getName());
    }
}
