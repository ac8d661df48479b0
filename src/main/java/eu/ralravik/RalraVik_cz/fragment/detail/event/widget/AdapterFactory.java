/*
 * Contract that pairs two steps: createAdapter takes no state and returns the list adapter, while
 * createDataList turns a VIEW_STATE into the AdapterItem list that adapter is meant to display.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import eu.ralravik.core.ui.recyclerView.AdapterItem;

import java.util.List;

public interface AdapterFactory<VIEW_STATE> {

    /*
     VIEW_STATE is passed to function "createDataList"
     */
    ListAdapter<AdapterItem<Object>, RecyclerView.ViewHolder> createAdapter();

    List<AdapterItem<?>> createDataList(VIEW_STATE viewState);

}
