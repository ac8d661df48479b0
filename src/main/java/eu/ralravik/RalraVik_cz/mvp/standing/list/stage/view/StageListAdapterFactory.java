/*
 * Finds the first standing whose league id equals the one given, and lists that league's stages
 * under its header. The search stops at the first match, so later standings of the same league are
 * not added. If none matches, the league stays null and the list has no header and no rows. The
 * first call makes a new sticky adapter; later calls swap the provider into the old one and redraw
 * it.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.stage.view;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import eu.ralravik.RalraVik_cz.data.standings.StandingListEntity;
import eu.ralravik.RalraVik_cz.mvp.standing.list.ListDataProviderFactory;
import eu.ralravik.RalraVik_cz.mvp.view.ListAdapterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProvider;
import eu.ralravik.RalraVik_cz.mvp.view.list.StickyListAdapter;
import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;
import eu.ralravik.javalib.data.standingsList.StandingModel;
import eu.ralravik.javalib.data.standingsList.StandingStageModel;

/**
 * The stages of one league under the league's header. A league missing from the data gives an
 * empty list.
 */
public class StageListAdapterFactory implements ListAdapterFactory<StickyListAdapter, StandingListEntity> {
    private final ListDataProviderFactory<StandingStageModel> listDataProviderFactory;
    /**
     * Compared with equals against each standing's league id.
     */
    private final String leagueId;

    public StageListAdapterFactory(ListDataProviderFactory<StandingStageModel> listDataProviderFactory, String leagueId) {
        this.listDataProviderFactory = listDataProviderFactory;
        this.leagueId = leagueId;
    }

    @Override
    public StickyListAdapter makeAdapter(StickyListAdapter oldAdapter, Context context, StandingListEntity data) {
        StandingLeagueModel league = null;
        List<StandingStageModel> stages = new ArrayList<>();
        for (StandingModel standing : data.getStandings()) {
            // Standings with no league are skipped.
            if (standing.getLeague() != null && standing.getLeague().getId().equals(leagueId)) {
                league = standing.getLeague();
                stages.addAll(standing.getStages());
                // Only the first matching standing contributes its league and stages.
                break;
            }
        }
        // With no match this passes a null league and an empty list, giving an empty provider.
        DataProvider dataProvider = listDataProviderFactory.make(league, stages);
        if (oldAdapter == null) {
            return new StickyListAdapter(dataProvider);
        }
        oldAdapter.setDataProvider(dataProvider);
        oldAdapter.notifyDataSetChanged();
        return oldAdapter;
    }
}
