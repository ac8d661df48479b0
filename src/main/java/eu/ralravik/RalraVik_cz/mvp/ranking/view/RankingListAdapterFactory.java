package eu.ralravik.RalraVik_cz.mvp.ranking.view;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.ranking.RankingListEntity;
import eu.ralravik.RalraVik_cz.mvp.view.ListAdapterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.list.StickyListAdapter;

/**
 * The first call makes the adapter over the entity's rows; later calls swap the rows into the same
 * adapter and redraw it.
 */
public class RankingListAdapterFactory implements ListAdapterFactory<StickyListAdapter, RankingListEntity> {

    @Override
    public StickyListAdapter makeAdapter(StickyListAdapter oldAdapter, Context context, RankingListEntity data) {
        if (oldAdapter == null) {
            return new StickyListAdapter(data.getDataProvider());
        }
        oldAdapter.setDataProvider(data.getDataProvider());
        oldAdapter.notifyDataSetChanged();
        return oldAdapter;
    }
}
