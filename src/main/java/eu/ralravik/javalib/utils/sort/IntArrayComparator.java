package eu.ralravik.javalib.utils.sort;

import java.util.Comparator;

/**
 * Compares arrays element by element (a null element first); a shorter array that is a prefix of
 * the other comes first. Descending reverses the order.
 */
public class IntArrayComparator implements Comparator<Integer[]> {

    private final boolean descendant;

    public IntArrayComparator(boolean descendant) {
        this.descendant = descendant;
    }

    @Override
    public int compare(Integer[] first, Integer[] second) {
        int result = 0;
        int length = Math.min(first.length, second.length);
        for (int i = 0; i < length && result == 0; i++) {
            Integer a = first[i];
            Integer b = second[i];
            result = a == null ? (b == null ? 0 : -1) : (b == null ? 1 : a.compareTo(b));
        }
        if (result == 0) {
            result = Integer.compare(first.length, second.length);
        }
        return descendant ? -result : result;
    }
}
