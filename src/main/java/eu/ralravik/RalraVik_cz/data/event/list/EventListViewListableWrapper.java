package eu.ralravik.RalraVik_cz.data.event.list;

import android.view.View;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

/**
 * Makes a list row of a model and the convert view manager that draws it, so rows of any model
 * fit the lists of EventListViewListable items.
 */
public class EventListViewListableWrapper<M> implements EventListAdapter.EventListViewListable {

    private final EventListAdapter.ViewType viewType;
    private final ConvertViewManager<M> convertViewManager;
    private final M model;
    private boolean updated;

    public EventListViewListableWrapper(EventListAdapter.ViewType viewType, ConvertViewManager<M> convertViewManager, M model) {
        this.viewType = viewType;
        this.convertViewManager = convertViewManager;
        this.model = model;
    }

    public M getModel() {
        return model;
    }

    @Override
    public EventListAdapter.ViewType getViewType() {
        return viewType;
    }

    @Override
    public boolean isUpdated() {
        return updated;
    }

    @Override
    public void setUpdated(boolean value) {
        updated = value;
    }

    @Override
    public View fillView(EventListAdapter.EventListSettings settings) {
        return convertViewManager.getView(settings.context(), settings.parent(), settings.convertView(), model);
    }

    /**
     * The row draws through its convert view manager only.
     */
    @Override
    public ViewFiller.ViewModel viewModel() {
        return settings -> convertViewManager.getView(settings.context(), settings.parent(), settings.convertView(), model);
    }
}
