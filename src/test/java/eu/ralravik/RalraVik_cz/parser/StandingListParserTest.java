/*
 * Checks that StandingListParser, run through SimpleParser over a feed string, fills a
 * StandingListEntity with competition rows and ranking rows. Each test builds or reuses an entity,
 * parses it with the parse helper and then asserts on its standings and rankings. The second test
 * parses twice into the same entity to show that a later feed replaces the earlier content.
 */
package eu.ralravik.RalraVik_cz.parser;

import static org.junit.Assert.assertEquals;

import androidx.work.impl.WorkManagerImpl;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.data.standings.StandingListEntity;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.data.standingsList.StandingModel;
import eu.ralravik.javalib.parser.SimpleParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StandingListParserTest {

    /** A competition with two stages, one with a single stage, a ranking and the sign row. */
    private static final String FEED = "ZA÷First League¬ZY÷Northland¬ZB÷901¬ZD÷901_NlFirst1¬ZE÷NlT2026¬ZS÷2026"
            + "¬ZC÷NlS2026¬ZT÷Main¬ZC÷NlS2026P¬ZT÷Play-offs¬~"
            + "ZA÷Second Division¬ZY÷Southland¬ZB÷902¬ZE÷SlT2026¬ZC÷SlS2026¬ZT÷Main¬~"
            + "ZH÷cr1¬ZR÷Club ranking¬~"
            + "A1÷¬~";

    @After
    public void endProcess() {
        // Koin's global context and the WorkManager delegate live for the whole process, so they
        // are cleared after each test to keep one test's App start from leaking into the next.
        GlobalContext.INSTANCE.stopKoin();
        WorkManagerImpl.setDelegate(null);
    }

    private static StandingListEntity parse(String feed, StandingListEntity entity) {
        // The sport is always Sports.getById(1). Ranking rows carry no sport field of their own,
        // so their sport id of 1 comes from here. The helper returns the same entity it was given,
        // so a caller can parse into an already filled list.
        SimpleParser.parse(new StandingListParser(entity, Sports.getById(1)).getSimpleParsable(), feed, null);
        return entity;
    }

    @Test
    public void competitionRowsCarryTheirStagesAndRankingRowsTheSport() {
        StandingListEntity list = parse(FEED, new StandingListEntity(null, null, null, null));

        assertEquals(2, list.getStandings().size());
        StandingModel first = list.getStandings().get(0);
        // This traces the first row: ZE "NlT2026" gives the league id, ZS "2026" the season and ZB
        // "901" the country.
        assertEquals("NlT2026", first.getLeague().getId());
        assertEquals(2026, first.getLeague().getSeasonId());
        assertEquals(901, first.getCountry().getCountryId());
        // The first row has two ZC/ZT pairs and they become two stages in feed order, so index 1
        // is the play-off stage.
        assertEquals(2, first.getStages().size());
        assertEquals("NlS2026P", first.getStages().get(1).getTableStageId());
        assertEquals("Play-offs", first.getStages().get(1).getName());
        assertEquals(1, list.getStandings().get(1).getStages().size());

        assertEquals(1, list.getRankings().size());
        assertEquals("cr1", list.getRankings().get(0).getId());
        assertEquals("Club ranking", list.getRankings().get(0).getName());
        // The ranking row has no sport field, so 1 comes from the sport passed in parse.
        assertEquals(1, list.getRankings().get(0).getSportId());
    }

    @Test
    public void aNewFeedReplacesTheListAndRowsWithoutIdsAreSkipped() {
        StandingListEntity list = parse(FEED, new StandingListEntity(null, null, null, null));

        // The first row has no ZE and the second has no ZH, so both are skipped and only "Ice
        // League" remains. The zero rankings show that "cr1" from the first feed was replaced, not
        // kept.
        parse("ZA÷No tournament¬ZC÷x¬ZT÷Main¬~ZR÷No ranking id¬~ZA÷Ice League¬ZE÷NhT2026¬ZC÷NhS2026¬~A1÷¬~", list);

        assertEquals(1, list.getStandings().size());
        assertEquals("Ice League", list.getStandings().get(0).getLeague().getName());
        assertEquals(0, list.getRankings().size());
    }
}
