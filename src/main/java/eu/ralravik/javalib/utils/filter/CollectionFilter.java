package eu.ralravik.javalib.utils.filter;

import java.util.Collection;
import java.util.List;

/**
 * Keeps the items that meet every rule.
 */
public interface CollectionFilter<T> {

    boolean isAllowed(T item);

    /**
     * The allowed items, in the collection's order.
     */
    List<T> filter(Collection<? extends T> items);
}
