package eu.ralravik.javalib.push.logger;

/**
 * Turns a log item into one stored string and back. fromString gives null for text it cannot read.
 */
public interface LogItemFactory<T> {

    String toString(T item);

    T fromString(String text);
}
