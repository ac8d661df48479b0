/*
 * Serves stage rows from a list to the event list adapter: size, items and view types come from
 * the list, which is held by reference. getView lets the row at a position fill a view, and
 * restore sets a flag that rebuildNeeded returns. The flag starts false and is package-visible, so
 * code in this package can reset it.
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
 * Stage list data provider.
 * <p/>
 */
class StageListDataProvider implements EventListAdapter.DataProvider {

    private final List<EventListAdapter.EventListViewListable> stages;
    boolean rebuildNeeded;

    public StageListDataProvider(List<EventListAdapter.EventListViewListable> stages) {
        this.stages = stages;
    }

    /**
     * Creates new settings each time from the context's inflater and resources, with null and 0
     * for the last two arguments, and attaches the convertView and container via recycle. It then
     * delegates to the stage row's fillView; positions outside 0 to count() - 1 make List.get
     * throw IndexOutOfBoundsException.
     */
    @Override
    public View getView(int position, Context context, ViewGroup container, View convertView) {
        EventListAdapter.EventListSettings settings = new EventListAdapter.EventListSettings(
                LayoutInflater.from(context),
                context.getResources(),
                context, null, 0
        );

        settings.recycle(convertView, container, LayoutInflater.from(context));
        return stages.get(position).fillView(settings);
    }

    @Override
    public EventListAdapter.EventListViewListable getItem(int position) {
        return stages.get(position);
    }

    @Override
    public int count() {
        return stages.size();
    }

    @Override
    public ViewTypeInterface getViewType(int position) {
        return stages.get(position).getViewType();
    }

    @Override
    public boolean isEmpty() {
        return stages.isEmpty();
    }

    @Override
    public boolean rebuildNeeded() {
        return rebuildNeeded;
    }

    /**
     * Marks the provider for a rebuild; repeated calls just keep the flag true.
     */
    @Override
    public void restore() {
        rebuildNeeded = true;
    }
}
