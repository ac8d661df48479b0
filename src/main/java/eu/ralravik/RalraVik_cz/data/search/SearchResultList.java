package eu.ralravik.RalraVik_cz.data.search;

import eu.ralravik.RalraVik_cz.view.list.DataAdapter;
import java.util.List;

/**
 * The rows a search shows, with the favourite marks set on them.
 */
public interface SearchResultList {

    List<DataAdapter.AdapterItem> getAdapterItems();

    void setIsMyFavorite(boolean isMyFavorite);
}

