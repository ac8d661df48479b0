package eu.ralravik.javalib.parser.feed;

import java.util.HashMap;
import java.util.Map;

/**
 * Feeds may send names once, as name data fields "<nameDataKey>÷<index>_<name>", and refer to
 * them by index elsewhere. Before parsing, the name data of the feed is collected; while parsing,
 * the value of a key whose value is replaceable is taken as an index and replaced by its name. An
 * index the feed has no name for is reported and left as it is.
 */
public class ReplacingFeedPartPreParser implements FeedPartPreParser {

    public interface InvalidKeyValueListener {
        void notifyKeyWithInvalidValue(String key, String value);
    }

    public interface KeyWithReplaceableValueRecognizer {
        boolean isKeyWithReplaceableValue(String key, Object context);
    }

    private static final String KEY_VALUE_DELIMITER = "÷";
    private static final String FIELD_DELIMITER = "¬";
    private static final String ROW_DELIMITER = "~";

    private final String nameDataKey;
    private final InvalidKeyValueListener invalidKeyValueListener;
    private final KeyWithReplaceableValueRecognizer recognizer;
    private final Map<String, String> namesData = new HashMap<>();

    public ReplacingFeedPartPreParser(String nameDataKey, InvalidKeyValueListener invalidKeyValueListener,
                                      KeyWithReplaceableValueRecognizer recognizer) {
        this.nameDataKey = nameDataKey;
        this.invalidKeyValueListener = invalidKeyValueListener;
        this.recognizer = recognizer;
    }

    @Override
    public void preParse(String feed) {
        namesData.clear();
        if (feed == null) {
            return;
        }
        for (String row : feed.split(ROW_DELIMITER)) {
            for (String field : row.split(FIELD_DELIMITER)) {
                int delimiter = field.indexOf(KEY_VALUE_DELIMITER);
                if (delimiter < 0 || !field.substring(0, delimiter).trim().equals(nameDataKey)) {
                    continue;
                }
                String nameData = field.substring(delimiter + KEY_VALUE_DELIMITER.length());
                int indexEnd = nameData.indexOf('_');
                if (indexEnd > 0) {
                    namesData.put(nameData.substring(0, indexEnd), nameData.substring(indexEnd + 1));
                }
            }
        }
    }

    @Override
    public String getValue(String key, String value, Object context) {
        if (!recognizer.isKeyWithReplaceableValue(key, context)) {
            return value;
        }
        String name = namesData.get(value);
        if (name == null) {
            invalidKeyValueListener.notifyKeyWithInvalidValue(key, value);
            return value;
        }
        return name;
    }
}
