/*
 * A ListView that shows one tab's content. update builds or reuses an adapter from the tab's data
 * through the injected factory, then shows either the list or, when a manager is set, the empty
 * screen. Rows whose view type is the fake placeholder do not count as content. The factory has to
 * be set before the first update, while the empty-screen manager is optional.
 */
package eu.ralravik.RalraVik_cz.mvp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManager;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.javalib.mvp.menu.model.TabData;
import eu.ralravik.javalib.mvp.menu.view.TabsContentView;
import eu.ralravik.javalib.mvp.menu.view.TabsContentViewListener;
import eu.ralravik.javalib.tabMenu.Tab;

public class TabListContentView extends ListView implements TabsContentView {

    private ListAdapterFactory<ListAdapter, Object> listAdapterFactory;
    private ListAdapter adapter;
    private TabsContentViewListener listener;
    private EmptyScreenManager emptyScreenManager;

    /**
     * Empty means no row other than placeholders. Zero rows gives true, and so does a list made
     * only of placeholder rows.
     */
    private boolean isAdapterEmpty(){
        for (int i = 0; i < adapter.getCount(); i++) {
            if(adapter.getItemViewType(i) != TabListableInterface.ViewType.FAKE_ROW_PLACEHOLDER.getId()){
                return false;
            }
        }
        return true;
    }

    @Override
    public void setListener(TabsContentViewListener listener) {
        this.listener = listener;
    }

    public TabsContentViewListener getListener() {
        return listener;
    }

    public void setEmptyScreenManager(EmptyScreenManager emptyScreenManager) {
        this.emptyScreenManager = emptyScreenManager;
    }

    /**
     * Takes a raw factory and stores it unchecked, as one that makes a ListAdapter from Object
     * data.
     */
    public void setListAdapterFactory(ListAdapterFactory listAdapterFactory) {
        this.listAdapterFactory = listAdapterFactory;
    }

    public TabListContentView(Context context) {
        super(context);
    }

    public TabListContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabListContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void clearList() {
        // Hides the list without dropping the adapter; the next update shows it again if it has
        // content.
        setVisibility(INVISIBLE);
    }

    @Override
    public void update(TabData<Tab, ?> data) {
        ListAdapter beforeAdapter = adapter;
        adapter = listAdapterFactory.makeAdapter(beforeAdapter, getContext(), data.data());
        // A reused BaseAdapter is only notified, which keeps the scroll position. Every other case
        // goes through setAdapter.
        if (beforeAdapter != adapter || !(adapter instanceof BaseAdapter)) {
            setAdapter(adapter);
        } else {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        }

        // Checked only after the adapter field has been replaced above, because isAdapterEmpty
        // reads that field.
        boolean adapterEmpty = isAdapterEmpty();
        if (emptyScreenManager != null) {
            if (adapterEmpty) {
                setVisibility(View.INVISIBLE);
                emptyScreenManager.show();
            } else {
                setVisibility(View.VISIBLE);
                emptyScreenManager.hide();
            }
        } else {
            // With no manager set, only the list's own visibility changes.
            if (adapterEmpty) {
                setVisibility(View.INVISIBLE);
            } else {
                setVisibility(VISIBLE);
            }
        }
    }
}
