package eu.ralravik.javalib.parser.feed;

/**
 * Prepares a feed before it is parsed and may give each field's value another meaning.
 */
public interface FeedPartPreParser {

    /**
     * Called with the whole feed before its fields are parsed.
     */
    void preParse(String feed);

    /**
     * The value to parse for this field.
     */
    String getValue(String key, String value, Object context);
}
