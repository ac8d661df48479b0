package eu.ralravik.javalib.utils.filter;

/**
 * One condition an item must meet to stay in a filtered collection.
 */
public interface FilterRule<T> {

    boolean isAllowed(T item);
}
