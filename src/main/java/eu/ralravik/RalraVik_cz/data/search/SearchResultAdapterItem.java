/*
 * Wraps one search result model as a list row. It holds the convert-view manager that builds its
 * view, the listener run on click and the view type. Rendering and clicking both forward the same
 * model, so the row keeps nothing beyond these four references.
 */
package eu.ralravik.RalraVik_cz.data.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.view.list.DataAdapter;
import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchItem;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.multiplatform.navigation.Navigator;

final public class SearchResultAdapterItem<T extends SearchItem> implements DataAdapter.AdapterItem {

    private final T resultModel;
    private final SearchResultItemClickedListener<T> onClickedListener;
    private final ConvertViewManager<T> convertViewManager;
    /**
     * Set by the creator for each result kind, for example RESULT_PLAYER; getViewType reports its
     * id.
     */
    private SearchViewTypes viewType;

    public SearchResultAdapterItem(
            ConvertViewManager<T> convertViewManager,
            T resultModel,
            SearchResultItemClickedListener<T> onItemClicked,
            SearchViewTypes viewType
    ) {
        this.convertViewManager = convertViewManager;
        this.resultModel = resultModel;
        this.onClickedListener = onItemClicked;
        this.viewType = viewType;
    }

    @Override
    public boolean isSticky() {
        return false;
    }


    @Override
    public long getItemId() {
        return 0;
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView, ViewGroup parent) {
        // The inflater argument is not used; the manager gets the parent's context and the
        // recycled view instead.
        return convertViewManager.getView(parent.getContext(), parent, convertView, resultModel);
    }

    @Override
    public int getViewType() {
        return viewType.getId();
    }

    /**
     * Navigation is left to the listener, which receives the model and the caller's navigator.
     */
    public void onClicked(Navigator navigator) {
        onClickedListener.onClicked(resultModel, navigator);
    }
}
