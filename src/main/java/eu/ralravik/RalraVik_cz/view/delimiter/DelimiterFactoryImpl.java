/*
 * Supplies one shared delimiter row to three list contexts: the search adapter, the detail tab
 * list and the event list. A single ConvertViewManager, built once when the static INSTANCE is
 * created, is passed to every wrapper, so all three contexts render the delimiter through the same
 * view manager. The adapter item is created on first request and reused after that.
 */
package eu.ralravik.RalraVik_cz.view.delimiter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.data.event.list.EventListViewListableWrapper;
import eu.ralravik.RalraVik_cz.net.updater.SearchUpdater;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

public final class DelimiterFactoryImpl implements DelimiterFactory {

    public static final DelimiterFactory INSTANCE = new DelimiterFactoryImpl(new DelimiterCvmFactory().makeCvm());

    private DataAdapter.AdapterItem delimiter;
    private final EventListAdapter.EventListViewListable forEventList;
    private final ConvertViewManager<Void> cvm;

    private final TabListableInterface forDetail;

    private DelimiterFactoryImpl(ConvertViewManager<Void> cvm) {
        this.cvm = cvm;
        this.forDetail = new DetailWrapper(cvm);
        this.forEventList = new EventListViewListableWrapper<>(EventListAdapter.ViewType.DELIMITER, cvm, null);
    }

    @Override
    public DataAdapter.AdapterItem makeAdapterItem() {
        // The item is created on the first call, and every later call returns that same
        // DelimiterSearch.
        if (this.delimiter == null) {
            this.delimiter = new DelimiterSearch();
        }
        return this.delimiter;
    }

    @Override
    public ConvertViewManager<Void> makeCvm() {
        return cvm;
    }

    @Override
    public TabListableInterface makeForDetail() {
        return this.forDetail;
    }

    @Override
    public EventListAdapter.EventListViewListable makeForEventList() {
        return this.forEventList;
    }

    /**
     * This is an inner class so it can read the outer cvm. Its id is always 0, and its view type
     * is the DELIMITER ordinal of SearchUpdater.SearchType, so it must fit the adapter's view-type
     * numbering.
     */
    public class DelimiterSearch implements DataAdapter.AdapterItem {

        @Override
        public long getItemId() {
            return 0;
        }

        @Override
        public boolean isSticky() {
            return false;
        }

        @Override
        public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
            // The inflater is not used; the context comes from parent, and the data argument is
            // null because cvm is typed Void.
            return cvm.getView(parent.getContext(), parent, convertView, null);
        }

        @Override
        public int getViewType() {
            return SearchUpdater.SearchType.DELIMITER.ordinal();
        }
    }
}
