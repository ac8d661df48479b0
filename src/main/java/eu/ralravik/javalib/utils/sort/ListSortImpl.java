/*
 * Sorts a list in place with Collections.sort, comparing two items by the keys the provider
 * returns for them. Keys are fetched anew on every comparison, so getSortKey runs several times
 * for each item.
 */
package eu.ralravik.javalib.utils.sort;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts by the key each item gives, compared by the key comparator; the sort is stable.
 */
public class ListSortImpl<K, T> implements ListSort<T> {

    private final SortKeyProvider<K, T> keyProvider;
    private final Comparator<? super K> keyComparator;

    public ListSortImpl(SortKeyProvider<K, T> keyProvider, Comparator<? super K> keyComparator) {
        this.keyProvider = keyProvider;
        this.keyComparator = keyComparator;
    }

    @Override
    public void sort(List<T> list) {
        Collections.sort(list, new Comparator<T>() {
            @Override
            public int compare(T first, T second) {
                // The key comparator sees raw keys, so null keys reach it unchanged.
                return keyComparator.compare(keyProvider.getSortKey(first), keyProvider.getSortKey(second));
            }
        });
    }
}
