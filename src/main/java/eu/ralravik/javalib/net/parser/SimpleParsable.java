package eu.ralravik.javalib.net.parser;

/**
 * Receives a feed field by field. The context is the feed type the parse started with, or the
 * one a context switch gave.
 */
public interface SimpleParsable {

    void startFeed(Object context);

    void startRow(Object context);

    void simpleParse(String ident, String value, Object context);

    void endRow(Object context);

    void endFeed(Object context);

    /**
     * The context the rest of the feed is parsed in when this field switches it (a feed part
     * marker), else null.
     */
    Object switchContext(String ident, String value, Object context);
}
