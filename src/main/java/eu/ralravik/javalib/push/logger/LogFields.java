package eu.ralravik.javalib.push.logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins log fields into one string and splits them again. A null field is kept apart from an
 * empty one.
 */
final class LogFields {

    private static final char SEPARATOR = '\u001F';
    private static final char NULL_MARK = '\u0000';

    private LogFields() {
    }

    static String join(Object... fields) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < fields.length; i++) {
            if (i > 0) {
                sb.append(SEPARATOR);
            }
            if (fields[i] == null) {
                sb.append(NULL_MARK);
            } else {
                sb.append(String.valueOf(fields[i]).replace(SEPARATOR, ' '));
            }
        }
        return sb.toString();
    }

    static List<String> split(String text) {
        List<String> result = new ArrayList<>();
        int start = 0;
        for (int i = 0; i <= text.length(); i++) {
            if (i == text.length() || text.charAt(i) == SEPARATOR) {
                String field = text.substring(start, i);
                result.add(field.equals(String.valueOf(NULL_MARK)) ? null : field);
                start = i + 1;
            }
        }
        return result;
    }
}
