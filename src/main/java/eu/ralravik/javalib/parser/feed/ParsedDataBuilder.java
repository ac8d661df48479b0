package eu.ralravik.javalib.parser.feed;

/**
 * Writes parsed fields back into feed text, row by row.
 */
public interface ParsedDataBuilder {

    void add(String key, String value);

    /**
     * The fields added since the last clear, as one feed row.
     */
    String getRow();

    void clear();
}
