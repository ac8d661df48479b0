/*
 * Feeds built standings bodies through EventStandingParser, via SimpleParser, into a
 * StandingEntity and checks its table model, tabs, form and top scorer models and menu. Each test
 * builds a fresh entity for sport 1, whose suppliers return T1 and S1. The parse helper always
 * passes the participant HarbourTown, whose rows the assertions expect marked. In the menu test
 * the signs feed is parsed first, then each table feed under its own StandingFeeds value.
 */
package eu.ralravik.RalraVik_cz.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.work.impl.WorkManagerImpl;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.data.StandingEntity;
import eu.ralravik.RalraVik_cz.data.TopScorersModel;
import eu.ralravik.RalraVik_cz.data.standings.EventStandingModel;
import eu.ralravik.RalraVik_cz.data.standings.Team;
import eu.ralravik.RalraVik_cz.data.standings.TeamGroup;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.net.updater.standings.StandingFeeds;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.javalib.tabMenu.menuManager.TabConfig;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The league page's standings feeds (ts_, to_, tt_), in the keys that the event detail's standings parsers read, become
 * the rows and the menu of a standing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class EventStandingParserTest {

    /**
     * The TB row lists T, TA, TF and S, and each row after it gives one table's sign and title.
     * The SD draw row is present, yet the menu test expects no DRAW tab.
     */
    private static final String SIGNS = "TB÷T|TA|TF|S¬~ST÷a1¬TN÷Overall¬TGN÷Standings¬~STA÷a2¬TN÷Away¬~"
            + "STF÷a3¬TN÷Form¬TGN÷Form¬~SS÷a4¬TN÷Top Scorers¬~SD÷a5¬TN÷Draw¬~";

    @After
    public void endProcess() {
        // Ends Koin and WorkManager so the next test's App starts its own.
        GlobalContext.INSTANCE.stopKoin();
        WorkManagerImpl.setDelegate(null);
    }

    private static StandingEntity standing() {
        // The two suppliers give T1 and S1, and the sport is id 1 from Sports.
        return new StandingEntity(null, () -> "T1", () -> "S1", Sports.getById(1), null, 0);
    }

    private static void parse(StandingEntity standing, StandingFeeds feed, String body) {
        // A new EventStandingParser on each call, always with 1 and HarbourTown. The StandingFeeds
        // value picks which model the body fills: TABLE fills tableModel, TABLE_FORM
        // formTablesModel and TOP_SCORERS topScorersModel.
        SimpleParser.parse(new EventStandingParser(standing, 1, "HarbourTown"), body, feed);
    }

    @Test
    public void groupsOfATableKeepTheirTeamsColumnsAndQualifications() {
        StandingEntity standing = standing();
        // TOS holds the fixed column titles and DCL the value columns, which join into # Team MP
        // PTS, while DCS gives the widths. Each TE row starts a group and each TR row adds a team
        // to it. TU÷up on Harbour Town's row matches the later TV row's up, which gives the title
        // Promotion. TQ adds one decision line.
        parse(standing, StandingFeeds.TABLE, "TOS÷#|Team¬DCL÷MP|PTS¬DCS÷28|36¬~TE÷Group A¬~"
                + "TR÷1¬TN÷Harbour Town¬TI÷HarbourTown¬DCD÷3|7¬TU÷up¬~TR÷2¬TN÷North Rovers¬TI÷NorthRovers¬DCD÷3|4¬~"
                + "TE÷Group B¬~TR÷1¬TN÷Old Mill FC¬TI÷OldMillFC¬DCD÷3|1|9¬~TV÷up|Promotion|1e8c3a¬~TQ÷Decided by points¬~");

        EventStandingModel table = standing.tableModel;
        assertEquals(2, table.groupTeam.size());
        TeamGroup groupA = table.groupTeam.get(0);
        assertEquals("Group A", groupA.groupName);
        assertEquals(Arrays.asList("#", "Team", "MP", "PTS"), groupA.columns.getData());
        assertEquals(Arrays.asList("28", "36"), groupA.columns.getWidths());
        Team first = groupA.teams.get(0);
        assertEquals("Harbour Town", first.teamName);
        assertEquals(1, first.ranking);
        // Harbour Town is marked because its TI equals the participant id that parse passes.
        assertTrue("the standing's participant is marked", first.selected);
        assertEquals(Arrays.asList("3", "7"), first.columns.getData());
        assertEquals("Promotion", first.qualification.getTitle());
        // a row with more values than columns shows as many as there are columns
        assertEquals(Arrays.asList("3", "1"), table.groupTeam.get(1).teams.get(0).columns.getData());
        assertEquals(1, table.decisionList.size());
        // the rows: each group, then its teams
        assertEquals(5, table.dataList.size());
        // The first data entry is group A itself, and its teams follow it.
        assertEquals(groupA, table.dataList.get(0));
    }

    @Test
    public void teamsOfTwoParsesOfOneTableCompareByTheirRows() {
        // Two entities parse the same body, so the teams compared below are separate objects from
        // separate parses.
        String body = "TOS÷#|Team¬DCL÷PTS¬DCS÷30¬~TE÷Group A¬~TR÷1¬TN÷Harbour Town¬TI÷HarbourTown¬DCD÷7¬~"
                + "TR÷2¬TN÷North Rovers¬TI÷NorthRovers¬DCD÷4¬~";
        StandingEntity first = standing();
        StandingEntity second = standing();
        parse(first, StandingFeeds.TABLE, body);
        parse(second, StandingFeeds.TABLE, body);

        TeamGroup oldGroup = first.tableModel.groupTeam.get(0);
        TeamGroup newGroup = second.tableModel.groupTeam.get(0);
        // Teams from the same row compare equal, teams from different rows do not, and whole
        // groups compare equal.
        assertEquals(oldGroup.teams.get(0), newGroup.teams.get(0));
        assertNotEquals(oldGroup.teams.get(0), newGroup.teams.get(1));
        assertEquals(oldGroup, newGroup);
    }

    @Test
    public void signsOfferTheTabsAndFormsAndScorersFillTheirMenu() {
        StandingEntity standing = standing();
        parse(standing, StandingFeeds.TABLES_SIGNS, SIGNS);
        // After the signs, TABLE, TABLE_AWAY and TABLE_FORM each get their own body. In the form
        // body each ETN row starts a table named by it: Last 5, then Last 10.
        parse(standing, StandingFeeds.TABLE, "TOS÷#|Team¬DCL÷PTS¬DCS÷30¬~TR÷1¬TN÷Harbour Town¬TI÷HarbourTown¬DCD÷7¬~");
        parse(standing, StandingFeeds.TABLE_AWAY, "TOS÷#|Team¬DCL÷PTS¬DCS÷30¬~TR÷1¬TN÷North Rovers¬TI÷NorthRovers¬DCD÷4¬~");
        parse(standing, StandingFeeds.TABLE_FORM, "TOS÷#|Team¬DCL÷PTS¬DCS÷30¬~ETN÷Last 5¬~TR÷1¬TN÷North Rovers¬TI÷NorthRovers¬DCD÷13¬~"
                + "ETN÷Last 10¬~TR÷1¬TN÷Harbour Town¬TI÷HarbourTown¬DCD÷20¬~");
        // UM gives the scorer columns. The one scorer row has UT÷HarbourTown, the participant the
        // parser was given.
        parse(standing, StandingFeeds.TOP_SCORERS, "UM÷#|Player|Goals¬~UA÷1¬UP÷BenArcher¬UFF÷Ben Archer¬UT÷HarbourTown¬UU÷Harbour Town¬UJ÷9¬UC÷901¬UPP÷¬~");

        assertTrue(standing.hasTab(StandingEntity.Tabs.TABLE) && standing.hasTab(StandingEntity.Tabs.TOP_SCORERS));
        // draws are not offered by this parser, and home without away is no tab
        assertTrue(!standing.hasTab(StandingEntity.Tabs.DRAW));
        // Two ETN rows give two form tables, the second named Last 10.
        assertEquals(2, standing.formTablesModel.getStandingModels().size());
        assertEquals("Last 10", standing.formTablesModel.getStandingModels().get(1).extendedName);
        // Every menu tab built from these feeds must have a title both on its TabConfig and on the
        // tab inside it. The key in the message names the tab that failed.
        for (java.util.Map.Entry<eu.ralravik.javalib.tabMenu.menuManager.TabSchemeItem.Id, TabConfig> tab : standing.getMenuTabs(null).entrySet()) {
            assertNotNull(tab.getKey().toString(), tab.getValue().getTitle());
            assertNotNull(tab.getKey().toString(), tab.getValue().getTab().getTitle());
        }
        // The scorer is read at index 1 of the data list. It is active because its UT matches the
        // participant HarbourTown.
        TopScorersModel.PlayerRow scorer = (TopScorersModel.PlayerRow) standing.topScorersModel.dataList.get(1);
        assertEquals(1, scorer.rank);
        assertEquals("Ben Archer", scorer.name);
        assertTrue("a scorer of the standing's participant is active", scorer.active);
    }
}
