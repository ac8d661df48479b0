/*
 * Row appended to an event list to stand for a "show more" entry. One shared INSTANCE exists, it
 * never reports itself as updated, and it supplies its view directly through fillView.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import android.view.View;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.showMore.ShowMoreViewModel;

/**
 * Special "show more" row
 * <p/>
 */
public class ShowMoreRow implements EventListAdapter.EventListViewListable {

    public static final ShowMoreRow INSTANCE = new ShowMoreRow();

    ShowMoreViewModel viewFiller = new ShowMoreViewModel();

    @Override
    public boolean isUpdated() {
        return false;
    }

    @Override
    public void setUpdated(boolean updated) {
        // No updated for this object
    }

    /**
     * Always throws, so callers must use fillView for this row rather than asking for a view
     * model.
     */
    @Override
    public ViewFiller.ViewModel viewModel() {
        throw new RuntimeException();
    }

    @Override
    public View fillView(EventListAdapter.EventListSettings viewSettings) {

        View ret = viewSettings.convertView();
        // reuse only views created by this row, otherwise create own
        if (!(ret != null && ret.getTag() instanceof ViewHolder)){
            ret = viewFiller.getView(viewSettings);
            ret.setTag(new ViewHolder());
        }
        return ret;
    }

    @Override
    public EventListAdapter.ViewType getViewType() {
        return EventListAdapter.ViewType.SHOW_MORE;
    }

    /**
     * Empty marker kept as the view tag so that fillView can recognise views it built itself and
     * reuse them.
     */
    public static class ViewHolder {
        public ViewHolder() {
        }
    }
}
