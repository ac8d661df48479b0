/*
 * Binds data to a sticky-header list inside a fragment view. Each update asks the adapter factory
 * for an adapter, which may be the previous one reused. It then switches between the list and the
 * empty screen, and either refreshes the reused adapter in place or swaps in the new one while
 * keeping the scroll position. Scroll state travels through the Bundle in saveState and
 * restoreState, and is held in listViewState until the next adapter swap applies it. Item and
 * header clicks go to the listener given in setListener, and listViewProxy turns that click
 * handling on and off.
 */
package eu.ralravik.RalraVik_cz.mvp.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManager;
import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.fragment.view.FragmentActionListener;
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy;
import eu.ralravik.javalib.mvp.fragment.view.FragmentView;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class StickyListFragmentViewImpl<A extends StickyListHeadersAdapter, D>
        implements FragmentView<Bundle, D> {

    private final Context context;
    private final ListAdapterFactory<A, D> listAdapterFactory;
    private final StickyListHeadersListView listView;
    private final EmptyScreenManager emptyScreenManager;
    /**
     * Bundle key under which the wrapped list's scroll state is saved and read back.
     */
    private final String ARG_LISTVIEW_STATE = "ARG_LISTVIEW_STATE";
    private A adapter;
    /**
     * Scroll state waiting to be applied at the next adapter swap; restoreState sets it and update
     * clears it once used.
     */
    private Parcelable listViewState;

    private FragmentActionListener presenterOnItemClickListener;


    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Item and view type are read from the list's own adapter at click time, so a click is
            // dropped while either the adapter or the presenter listener is missing.
            Adapter adapter = parent.getAdapter();
            if (adapter != null && presenterOnItemClickListener != null) {
                presenterOnItemClickListener.onItemSelected(adapter.getItem(position), adapter.getItemViewType(position));
            }
        }
    };

    private StickyListHeadersListView.OnHeaderClickListener onHeaderClickListener = new StickyListHeadersListView.OnHeaderClickListener() {

        @Override
        public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {
            // Only EventListAdapter exposes sections, so header clicks on any other adapter do
            // nothing. The reported object is the section of the clicked row: a row at
            // itemPosition 7 that falls in section 2 reports getSections()[2], together with that
            // header's view type.
            if (l.getAdapter() instanceof EventListAdapter) {
                EventListAdapter adapter = (EventListAdapter) l.getAdapter();
                if (adapter != null && presenterOnItemClickListener != null) {
                    Object item = adapter.getSections()[adapter.getSectionForPosition(itemPosition)];
                    int itemType = adapter.getHeaderItemViewType(itemPosition);
                    presenterOnItemClickListener.onItemSelected(item, itemType);
                }
            }
        }
    };

    private StickyListHeadersListView.OnHeaderClickListener dummyOnHeaderClickListener
            = new StickyListHeadersListView.OnHeaderClickListener() {

        @Override
        public void onHeaderClick(StickyListHeadersListView l, View header, int itemPosition, long headerId, boolean currentlySticky) {
            // Header clicks are ignored while click handling is off
        }
    };


    private FragmentListViewProxy listViewProxy = new FragmentListViewProxy() {
        @Override
        public void setListViewClickListener() {
            listView.setOnItemClickListener(onItemClickListener);
            listView.setOnHeaderClickListener(onHeaderClickListener);
        }

        @Override
        public void unsetListViewClickListener() {
            listView.setOnItemClickListener(null);
            listView.setOnHeaderClickListener(dummyOnHeaderClickListener);
        }

        @Override
        public boolean hasListView() {
            return true;
        }

    };

    public FragmentListViewProxy getListViewProxy() {
        return listViewProxy;
    }

    StickyListFragmentViewImpl(StickyListHeadersListView listView, ListAdapterFactory<A, D> listAdapterFactory, EmptyScreenManager emptyScreenManager) {
        this.context = listView.getContext();
        this.listAdapterFactory = listAdapterFactory;
        this.listView = listView;
        this.emptyScreenManager = emptyScreenManager;

        listView.setDrawingListUnderStickyHeader(true);
        listView.setAreHeadersSticky(true);
        listView.setDivider(null);
    }

    /**
     * With the adapter dropped, the next update passes null to the factory as the previous
     * adapter. The list stays gone until that update: a list without an adapter cannot be laid
     * out (its header wrapper keeps the dropped adapter's place).
     */
    public void resetList() {
        adapter = null;
        listView.setAdapter(null);
        listView.setVisibility(View.GONE);
    }

    @Override
    public void restoreState(State<Bundle> state) {
        // A saved state is applied at once and also kept in listViewState, so the next update
        // applies it again after setting the adapter. Without one, the list goes to the top, but
        // only when the posted runnable runs from the view's message queue.
        if ((listViewState = state.getStorage().getParcelable(ARG_LISTVIEW_STATE)) != null) {
            listView.getWrappedList().onRestoreInstanceState(listViewState);
        } else {
            listView.post(new Runnable() {
                @Override
                public void run() {
                    listView.setSelection(0);
                }
            });
        }
    }

    @Override
    public void saveState(State<Bundle> state) {
        Parcelable listViewState = listView.getWrappedList().onSaveInstanceState();
        state.getStorage().putParcelable(ARG_LISTVIEW_STATE, listViewState);
    }

    @Override
    public void update(D data) {
        A beforeAdapter = adapter;
        // The factory receives the previous adapter, which is null on the first call or after
        // resetList, and may hand back that same instance.
        adapter = listAdapterFactory.makeAdapter(beforeAdapter, context, data);
        if (adapter.isEmpty()) {
            listView.setVisibility(View.GONE);
            emptyScreenManager.show();
        } else {
            emptyScreenManager.hide();
            listView.setVisibility(View.VISIBLE);
        }

        // A new adapter, or one that is not a BaseAdapter and so cannot be notified, is set
        // afresh. Because setAdapter loses the scroll position, the position is captured first
        // unless restoreState left one pending, then reapplied and cleared.
        if (beforeAdapter != adapter || !(adapter instanceof BaseAdapter)) {
            if (listViewState == null) {
                listViewState = listView.getWrappedList().onSaveInstanceState();
            }
            listView.setAdapter(adapter);
            listView.getWrappedList().onRestoreInstanceState(listViewState);
            listViewState = null;
        } else {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        }

        // Runs after the adapter is in place, on every update.
        listViewProxy.trySetListViewClickListener();
    }

    @Override
    public void setListener(FragmentActionListener fragmentActionListener) {
        presenterOnItemClickListener = fragmentActionListener;
    }

    @Override
    public void hideContent() {
        // INVISIBLE keeps the list's layout space, unlike the GONE used for the empty case and by
        // resetList.
        listView.setVisibility(View.INVISIBLE);
    }
}
