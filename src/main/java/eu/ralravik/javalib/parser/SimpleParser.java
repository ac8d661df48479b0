package eu.ralravik.javalib.parser;

import eu.ralravik.javalib.net.parser.SimpleParsable;
import eu.ralravik.javalib.parser.feed.FeedPartPreParser;

/**
 * Reads the feed text format: "KEY÷VALUE¬" is one field, "~" ends a row; line breaks carry no
 * meaning. Each field goes to the parsable in the current context. A field that switches the
 * context ends the feed part in the old context and starts one in the new context.
 */
public final class SimpleParser {

    public static final String KEY_VALUE_DELIMITER = "÷";
    public static final String FIELD_DELIMITER = "¬";
    public static final String ROW_DELIMITER = "~";

    /**
     * An entity (event, league…) that a parsable hands the fields of its rows to.
     */
    public interface SimpleParsableEntity {
        void simpleParseEntityStartRow(Object state);

        void simpleParseEntity(String tagName, String value, Object state);

        void simpleParseEntityEndRow(Object state);
    }

    private SimpleParser() {
    }

    public static void parse(SimpleParsable parsable, String feed, Object context) {
        parse(parsable, feed, context, null, null);
    }

    public static void parse(SimpleParsable parsable, String feed, Object context, Runnable onFinished) {
        parse(parsable, feed, context, onFinished, null);
    }

    /**
     * A null feed is parsed as an empty one. onFinished, when given, runs after the feed ended.
     */
    public static void parse(SimpleParsable parsable, String feed, Object context, Runnable onFinished,
                             FeedPartPreParser preParser) {
        String text = feed == null ? "" : feed.replace("\r", "").replace("\n", "");
        if (preParser != null) {
            preParser.preParse(text);
        }
        Object currentContext = context;
        parsable.startFeed(currentContext);
        for (String row : text.split(ROW_DELIMITER)) {
            if (row.isEmpty()) {
                continue;
            }
            parsable.startRow(currentContext);
            for (String field : row.split(FIELD_DELIMITER)) {
                int delimiter = field.indexOf(KEY_VALUE_DELIMITER);
                if (delimiter < 0) {
                    continue;
                }
                String key = field.substring(0, delimiter);
                String value = field.substring(delimiter + KEY_VALUE_DELIMITER.length());
                Object newContext = parsable.switchContext(key, value, currentContext);
                if (newContext != null) {
                    parsable.endRow(currentContext);
                    parsable.endFeed(currentContext);
                    currentContext = newContext;
                    parsable.startFeed(currentContext);
                    parsable.startRow(currentContext);
                    continue;
                }
                if (preParser != null) {
                    value = preParser.getValue(key, value, currentContext);
                }
                parsable.simpleParse(key, value, currentContext);
            }
            parsable.endRow(currentContext);
        }
        parsable.endFeed(currentContext);
        if (onFinished != null) {
            onFinished.run();
        }
    }
}
