/*
 * Serves a list of ContentViewListItem where every row builds its own view: getView hands the
 * inflater, the recycled view and the parent to the item at that position, so inflation and reuse
 * are decided by each item.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.view.list.DataAdapter;

import java.util.List;

public final class LeaguePageListAdapter extends DataAdapter<ContentViewListItem> {

    public LeaguePageListAdapter(Context context, List<ContentViewListItem> items, int resLayout) {
        super(context, items, resLayout);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return items.get(position).getView(layoutInflater, convertView, parent);
    }
}
