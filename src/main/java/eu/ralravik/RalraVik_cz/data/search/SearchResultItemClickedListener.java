package eu.ralravik.RalraVik_cz.data.search;

import eu.ralravik.multiplatform.navigation.Navigator;

/**
 * What a tap on a search result of type T opens.
 */
public interface SearchResultItemClickedListener<T> {

    void onClicked(T item, Navigator navigator);
}
