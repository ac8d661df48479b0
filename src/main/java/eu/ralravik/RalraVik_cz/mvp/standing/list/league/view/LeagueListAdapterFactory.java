/*
 * Keeps the standings whose country id equals the one given, in data order, and builds a
 * header-less list of them. Each kept standing becomes a row followed by a delimiter. The first
 * call makes a new sticky adapter; later calls swap the provider into the old one and redraw it.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.league.view;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import eu.ralravik.RalraVik_cz.data.standings.StandingListEntity;
import eu.ralravik.RalraVik_cz.mvp.standing.list.ListDataProviderFactory;
import eu.ralravik.RalraVik_cz.mvp.view.ListAdapterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProvider;
import eu.ralravik.RalraVik_cz.mvp.view.list.StickyListAdapter;
import eu.ralravik.javalib.data.standingsList.StandingModel;

/**
 * The leagues of one country that have standings, one row each.
 */
public class LeagueListAdapterFactory implements ListAdapterFactory<StickyListAdapter, StandingListEntity> {
    private final ListDataProviderFactory<StandingModel> listDataProviderFactory;
    /**
     * Compared by value with each standing's country id.
     */
    private final int countryId;

    public LeagueListAdapterFactory(ListDataProviderFactory<StandingModel> listDataProviderFactory, int countryId) {
        this.listDataProviderFactory = listDataProviderFactory;
        this.countryId = countryId;
    }

    @Override
    public StickyListAdapter makeAdapter(StickyListAdapter oldAdapter, Context context, StandingListEntity data) {
        List<StandingModel> leagues = new ArrayList<>();
        for (StandingModel standing : data.getStandings()) {
            // Standings with no country are skipped rather than matched. With countryId 3,
            // standings of countries 3, 5 and 3 give two rows.
            if (standing.getCountry() != null && standing.getCountry().getCountryId() == countryId) {
                leagues.add(standing);
            }
        }
        // A null header gives a list of rows and delimiters only.
        DataProvider dataProvider = listDataProviderFactory.make(null, leagues);
        if (oldAdapter == null) {
            return new StickyListAdapter(dataProvider);
        }
        oldAdapter.setDataProvider(dataProvider);
        oldAdapter.notifyDataSetChanged();
        return oldAdapter;
    }
}
