package eu.ralravik.sharedlib.data.table.view;

/**
 * A value of a stats row, found in the row's COLUMN child with this id.
 */
public interface ValueKey {

    String getNodeId();
}
