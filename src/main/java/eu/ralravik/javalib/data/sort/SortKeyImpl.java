/*
 * Caches the key the builder makes from params, and asks the comparator on each read whether to
 * rebuild it.
 */
package eu.ralravik.javalib.data.sort;

/**
 * A sort key rebuilt only when its values changed.
 */
public class SortKeyImpl<T extends SortKeyParams> implements SortKey {

    private final T params;
    private final SortKeyBuilder<T> builder;
    private final SortKeyComparator comparator;
    private String sortKey;

    public SortKeyImpl(T params, SortKeyBuilder<T> builder, SortKeyComparator comparator) {
        this.params = params;
        this.builder = builder;
        this.comparator = comparator;
    }

    @Override
    public String getSortKey() {
        // hasChanged runs on every read, before the null check; a null key forces the first build.
        if (comparator.hasChanged() || sortKey == null) {
            sortKey = builder.build(params);
        }
        return sortKey;
    }
}
