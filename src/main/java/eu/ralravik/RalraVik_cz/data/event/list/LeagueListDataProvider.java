/*
 * Serves league rows from a fixed list to the event list adapter: counts, items and view types
 * come straight from the list, and getView lets the row at a position fill a possibly recycled
 * view. The list is kept by reference, so later changes the caller makes to it show up here.
 * restore only raises the rebuildNeeded flag, which rebuildNeeded reports; nothing in this class
 * clears it.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.ViewTypeInterface;
import eu.ralravik.RalraVik_cz.view.ViewFiller;

import java.util.List;

/**
 * Data provider over a list of league
 * {@link eu.ralravik.RalraVik_cz.EventListAdapter.EventListViewListable} rows.
 * <p/>
 */
final class LeagueListDataProvider implements EventListAdapter.DataProvider {

    private final List<EventListAdapter.EventListViewListable> leagues;
    boolean rebuildNeeded;

    LeagueListDataProvider(List<EventListAdapter.EventListViewListable> leagues) {
        this.leagues = leagues;
    }

    /**
     * Builds fresh settings on every call from the context's inflater and resources, with null and
     * 0 for the last two arguments. It then hands the recycled view and container to them before
     * the row fills the view; an out-of-range position throws from List.get.
     */
    @Override
    public View getView(int position, Context context, ViewGroup container, View convertView) {
        EventListAdapter.EventListSettings settings = new EventListAdapter.EventListSettings(
                LayoutInflater.from(context),
                context.getResources(),
                context, null, 0
        );

        settings.recycle(convertView, container, LayoutInflater.from(context));
        return leagues.get(position).fillView(settings);
    }

    @Override
    public EventListAdapter.EventListViewListable getItem(int position) {
        return leagues.get(position);
    }

    @Override
    public int count() {
        return leagues.size();
    }

    @Override
    public ViewTypeInterface getViewType(int position) {
        return leagues.get(position).getViewType();
    }

    @Override
    public boolean isEmpty() {
        return leagues.isEmpty();
    }

    @Override
    public boolean rebuildNeeded() {
        return rebuildNeeded;
    }

    @Override
    public void restore() {
        rebuildNeeded = true;
    }
}
