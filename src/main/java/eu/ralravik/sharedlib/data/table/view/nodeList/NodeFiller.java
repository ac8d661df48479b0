package eu.ralravik.sharedlib.data.table.view.nodeList;

import eu.ralravik.sharedlib.data.table.model.Node;

/**
 * Reads the properties of one row node and hands them to the row's view.
 *
 * @param <VIEW> platform-neutral view of the row
 */
public interface NodeFiller<VIEW> {

    void fill(Node node, VIEW view);
}
