/*
 * Orders strings with the collator from StringUtils, taken once per comparator.
 */
package eu.ralravik.javalib.utils.sort;

import eu.ralravik.javalib.utils.StringUtils;

import java.text.Collator;
import java.util.Comparator;

/**
 * Compares strings as the current locale orders them; null first.
 */
public class LocaleStringComparator implements Comparator<String> {

    private final Collator collator = StringUtils.getCollator();

    @Override
    public int compare(String first, String second) {
        if (first == null || second == null) {
            // Two nulls give 0, null against text gives -1, and text against null gives 1.
            return first == null ? (second == null ? 0 : -1) : 1;
        }
        return collator.compare(first, second);
    }
}
