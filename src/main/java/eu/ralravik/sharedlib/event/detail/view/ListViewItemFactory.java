package eu.ralravik.sharedlib.event.detail.view;

import java.util.List;

/**
 * Makes the platform list items of the rows of one tab.
 */
public interface ListViewItemFactory<DATA, M> {

    List<DATA> makeList(List<M> models);
}
