package eu.ralravik.sharedlib.data.table.model;

/**
 * Decides which row nodes of a type are shown.
 */
public interface NodeFilter {

    boolean isAccepted(Node node);
}
