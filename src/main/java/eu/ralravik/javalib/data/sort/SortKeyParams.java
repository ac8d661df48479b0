package eu.ralravik.javalib.data.sort;

/**
 * The values a sort key is built from.
 */
public interface SortKeyParams {

    /**
     * The values whose change changes the key, always in the same order.
     */
    Object[] getKeyMembers();
}
