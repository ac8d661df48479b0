package eu.ralravik.javalib.data.sort;

/**
 * Builds a sort key: strings that order as the items should.
 */
public interface SortKeyBuilder<T> {

    String build(T params);
}
