package eu.ralravik.javalib.data.sort;

public interface SortKeyComparator {

    /**
     * Whether the key values changed since the last call (true on the first call).
     */
    boolean hasChanged();
}
