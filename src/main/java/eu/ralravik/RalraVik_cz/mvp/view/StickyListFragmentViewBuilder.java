/*
 * Builds a StickyListFragmentViewImpl. A list view and an adapter factory are required, while the
 * empty-screen manager and row selector are optional. build checks the required parts, applies the
 * selector to the list view and supplies a default empty-screen manager before it constructs the
 * view.
 */
package eu.ralravik.RalraVik_cz.mvp.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.event.list.DummyEmptyScreenManager;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManager;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class StickyListFragmentViewBuilder<A extends StickyListHeadersAdapter, D> {

    private EmptyScreenManager emptyScreenManager;
    private ListAdapterFactory<A, D> listAdapterFactory;
    private StickyListHeadersListView listView;
    /**
     * A drawable resource id; 0 makes build use a transparent selector instead.
     */
    private int listviewSelector = R.drawable.bg_list_selector;

    public StickyListFragmentViewImpl<A, D> build() {
        boolean hasAdapterFactory = this.listAdapterFactory != null;
        boolean hasListView = this.listView != null;

        // Both values are required; with only the list view set, the message ends
        // "argumentshasAdapterFactory(false),hasListView(true)".
        if(!(hasListView && hasAdapterFactory)) {
            throw new IllegalArgumentException(
                    "Builder hasn`t set expected arguments" +
                            "hasAdapterFactory(" + hasAdapterFactory + ")," +
                            "hasListView(" + hasListView + ")");
        }

        if (listviewSelector != 0) {
            listView.setSelector(listviewSelector);
        } else {
            listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        }

        // The default is stored in the builder field, so later build calls reuse the same
        // instance.
        if (emptyScreenManager == null) {
            emptyScreenManager = new DummyEmptyScreenManager();
        }

        return new StickyListFragmentViewImpl<>(listView, listAdapterFactory, emptyScreenManager);
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained.
     */
    public void setEmptyScreenManager(EmptyScreenManager emptyScreenManager) {
        this.emptyScreenManager = emptyScreenManager;

    }

    public StickyListFragmentViewBuilder<A, D> setListAdapterFactory(ListAdapterFactory<A, D> listAdapterFactory) {
        this.listAdapterFactory = listAdapterFactory;
        return this;
    }

    public StickyListFragmentViewBuilder<A, D> setListView(StickyListHeadersListView listView) {
        this.listView = listView;
        return this;
    }

    public StickyListFragmentViewBuilder<A, D> setListviewSelector(int listviewSelector) {
        this.listviewSelector = listviewSelector;
        return this;
    }
}
