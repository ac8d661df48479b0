package eu.ralravik.RalraVik_cz.data.search;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;
import eu.ralravik.core.translate.Translate;

import java.util.ArrayList;
import java.util.List;

/**
 * What a query too short to search for shows: only the hint to type more.
 */
public class TooShortQueryResultList implements SearchResultList {

    private final List<DataAdapter.AdapterItem> items = new ArrayList<>();

    public TooShortQueryResultList() {
        items.add(new SearchMsgAdapterItem(Translate.INSTANCE.get(R.string.PHP_TRANS_SEARCH_DEFAULT_TEXT_EMPTY_QUERY)));
    }

    @Override
    public List<DataAdapter.AdapterItem> getAdapterItems() {
        return items;
    }

    /**
     * The hint row is no result, so there is nothing to mark as a favourite.
     */
    @Override
    public void setIsMyFavorite(boolean isMyFavorite) {
    }
}
