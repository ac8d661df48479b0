/*
 * Parses one league page feed with LeaguePageModelDataParser, given the stage id st2025, and
 * checks the league fields and the season list it builds. The first row holds the league, and each
 * later row holds one season with its name, season id and stage id.
 */
package eu.ralravik.RalraVik_cz.net.updater.league;

import static org.junit.Assert.assertEquals;

import eu.ralravik.javalib.mvp.league.page.model.LeaguePageModel;

import org.junit.Test;

public class LeaguePageModelDataParserTest {

    @Test
    public void leagueRowAndSeasonsMakeTheModelWithTheLeaguesSeasonSelected() {
        String feed = "ZA÷First League¬ZB÷901¬ZY÷Northland¬ZD÷tpl1¬ZE÷t1¬ZG÷2¬ZS÷2025¬ZDL÷3~"
                + "ZSN÷2025/2026¬ZS÷2025¬ZC÷st2025~"
                + "ZSN÷2024/2025¬ZS÷2024¬ZC÷st2024~";

        // st2025 is the first season row's stage id, so the selected group position is 0. st2024,
        // from the second row, sits at index 1, and ZS÷2025 becomes the season id.
        LeaguePageModel model = new LeaguePageModelDataParser(feed, "st2025").parse();

        assertEquals("First League", model.leagueName());
        assertEquals(901, model.countryId());
        assertEquals("Northland", model.countryName());
        assertEquals("tpl1", model.templateId());
        assertEquals("t1", model.tournamentId());
        assertEquals(2, model.standingsType());
        assertEquals(2025, model.seasonId());
        assertEquals(3, model.activeDrawLevel());
        assertEquals(2, model.seasons().getStages().size());
        assertEquals("st2024", model.seasons().getStages().get(1).getModel().getTournamentStageId());
        assertEquals(0, model.seasons().getSelectedStagePosition().getGroupPosition());
    }
}
