package eu.ralravik.javalib.utils.sort;

import java.util.List;

public interface ListSort<T> {

    /**
     * Sorts the list in place.
     */
    void sort(List<T> list);
}
