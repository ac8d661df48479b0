/*
 * Exposes an item's sort key string through one getter.
 */
package eu.ralravik.javalib.data.sort;

public interface SortKey {

    String getSortKey();
}
