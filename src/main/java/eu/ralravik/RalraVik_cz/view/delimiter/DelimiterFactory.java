package eu.ralravik.RalraVik_cz.view.delimiter;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

/**
 * The thin line between rows, in the form each kind of list takes it: a search item, a detail tab
 * row, an event list row, or the convert view manager itself.
 */
public interface DelimiterFactory {
    DataAdapter.AdapterItem makeAdapterItem();

    ConvertViewManager<Void> makeCvm();

    TabListableInterface makeForDetail();

    EventListAdapter.EventListViewListable makeForEventList();
}
