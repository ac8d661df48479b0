package eu.ralravik.javalib.utils.settings;

import eu.ralravik.javalib.data.event.sort.SortBy;

/**
 * The local settings synced entries are read from and applied to.
 */
public interface SyncEntryLoadListener {

    SortBy getSelectedSort();

    void setSelectedSort(SortBy sortBy);
}
