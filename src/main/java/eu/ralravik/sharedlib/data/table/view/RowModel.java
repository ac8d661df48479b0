package eu.ralravik.sharedlib.data.table.view;

import eu.ralravik.sharedlib.data.table.view.nodeList.NodeTypeRowModel;

import java.util.Map;

/**
 * Values of one stats row by key.
 */
public interface RowModel<K> extends NodeTypeRowModel {

    /**
     * Only the keys the row has a value for.
     */
    Map<K, String> getValues();
}
