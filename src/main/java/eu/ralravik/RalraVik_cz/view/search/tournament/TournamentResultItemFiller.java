/*
 * Fills a competition row in search results. A base filler first sets the fields every search item
 * shares, then the row's league icon is set from the sport id and top league key. When a navigator
 * is present, tapping the row opens either one league stage directly or a list of the
 * competition's stages.
 */
package eu.ralravik.RalraVik_cz.view.search.tournament;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchItem;
import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchResultItemHolder;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.multiplatform.navigation.Destination;
import eu.ralravik.multiplatform.navigation.Navigator;

import java.util.List;

public class TournamentResultItemFiller implements ViewHolderFiller<TournamentResultItemHolder, SearchItem.Competition> {

    private final ViewHolderFiller<SearchResultItemHolder, SearchItem> baseInfoFiller;
    private final Navigator navigator;

    /**
     * With a null navigator the league icon is still set, but no click handler is attached.
     */
    public TournamentResultItemFiller(ViewHolderFiller<SearchResultItemHolder, SearchItem> baseInfoFiller) {
        this(baseInfoFiller, null);
    }

    public TournamentResultItemFiller(ViewHolderFiller<SearchResultItemHolder, SearchItem> baseInfoFiller, Navigator navigator) {
        this.baseInfoFiller = baseInfoFiller;
        this.navigator = navigator;
    }

    @Override
    public void fillHolder(Context context, TournamentResultItemHolder h, SearchItem.Competition competition) {
        baseInfoFiller.fillHolder(context, h, competition);
        h.myLeagueIconView.setLeague(competition.getSportId(), competition.getTopLeagueKey());

        if (navigator != null) {
            h.getRoot().setOnClickListener(v -> {
                // Stage ids are read when the row is tapped, not when it is filled. One id, such
                // as a list holding just "a", opens the league page for stage "a". An empty list,
                // or two or more ids, opens the stages page, which takes no stage id.
                List<String> tournamentStageIds = competition.getTournamentStageIds();
                if(tournamentStageIds.size() == 1) {
                    navigator.navigateWithinAppTo(
                        new Destination.LeaguePage(competition.getSportId(), competition.getTemplateId(), competition.getTournamentId(), tournamentStageIds.get(0))
                    );
                } else {
                    navigator.navigateWithinAppTo(
                        new Destination.LeagueStagesPage(competition.getSportId(), competition.getTemplateId(), competition.getTournamentId())
                    );
                }
            });
        }
    }
}
