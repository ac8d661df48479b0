package eu.ralravik.sharedlib.data.table.view;

/**
 * Platform view of a HEADER row.
 */
public interface HeaderView {

    void fillHeader(String text);
}
