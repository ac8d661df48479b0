package eu.ralravik.javalib.mvp.utils;

/**
 * Access to the click listener of a fragment's list view.
 */
public interface ListViewProxyListener {

    boolean hasListView();

    void setListViewClickListener();

    void unsetListViewClickListener();
}
