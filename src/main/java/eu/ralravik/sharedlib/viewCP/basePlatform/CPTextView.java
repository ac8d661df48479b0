/*
 * Platform-neutral text view handle that adds only setting its text.
 */
package eu.ralravik.sharedlib.viewCP.basePlatform;

public interface CPTextView<V> extends CPView<V> {

    void setText(String text);
}
