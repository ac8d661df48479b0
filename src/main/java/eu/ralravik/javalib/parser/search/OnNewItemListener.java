/*
 * Receives each item that a search result parser builds.
 */
package eu.ralravik.javalib.parser.search;

public interface OnNewItemListener<T> {

    void onNewItem(T item);
}
