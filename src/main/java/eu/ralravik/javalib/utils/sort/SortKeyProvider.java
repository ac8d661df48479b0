/*
 * Supplies the key of type K that ListSortImpl compares for an item.
 */
package eu.ralravik.javalib.utils.sort;

public interface SortKeyProvider<K, T> {

    K getSortKey(T object);
}
