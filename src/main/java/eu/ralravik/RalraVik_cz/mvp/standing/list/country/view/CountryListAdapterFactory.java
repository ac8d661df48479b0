/*
 * First call wraps the entity's provider in a new sticky adapter; later calls swap that provider
 * into the old adapter and redraw it.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.country.view;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.standings.StandingListEntity;
import eu.ralravik.RalraVik_cz.mvp.view.ListAdapterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.list.StickyListAdapter;

/**
 * The country list (with its top standings and rankings) as the entity has built it.
 */
public class CountryListAdapterFactory implements ListAdapterFactory<StickyListAdapter, StandingListEntity> {

    @Override
    public StickyListAdapter makeAdapter(StickyListAdapter oldAdapter, Context context, StandingListEntity data) {
        // Null means nothing is shown yet, so a new adapter is made.
        if (oldAdapter == null) {
            return new StickyListAdapter(data.getDataProvider());
        }
        oldAdapter.setDataProvider(data.getDataProvider());
        oldAdapter.notifyDataSetChanged();
        return oldAdapter;
    }
}
