/*
 * Opens the right page for a clicked competition result, depending on how many tournament stages
 * it has.
 */
package eu.ralravik.RalraVik_cz.data.search;

import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchItem;
import eu.ralravik.multiplatform.navigation.Destination;
import eu.ralravik.multiplatform.navigation.Navigator;

import java.util.List;

class TournamentResultItemClickedListener implements SearchResultItemClickedListener<SearchItem.Competition> {
    @Override
    public void onClicked(SearchItem.Competition competition, Navigator navigator) {
        final List<String> tournamentStageIds = competition.getTournamentStageIds();
        // Exactly one stage goes straight to that stage's league page. An empty list or several
        // stages, for example ["a", "b"], open the stage list page instead, which needs no stage
        // id.
        if (tournamentStageIds.size() == 1) {
            navigator.navigateWithinAppTo(new Destination.LeaguePage(
                    competition.getSportId(),
                    competition.getTemplateId(),
                    competition.getTournamentId(),
                    tournamentStageIds.get(0)
            ));
        } else {
            navigator.navigateWithinAppTo(new Destination.LeagueStagesPage(
                    competition.getSportId(),
                    competition.getTemplateId(),
                    competition.getTournamentId()
            ));
        }
    }
}
