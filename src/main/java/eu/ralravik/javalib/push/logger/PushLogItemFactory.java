/*
 * Converts push message logs to and from a three-field stored string (time, text, validity)
 * through LogFields, and builds new entries for the logger.
 */
package eu.ralravik.javalib.push.logger;

import java.util.List;

public class PushLogItemFactory implements LogItemFactory<PushMessageLog> {

    public PushMessageLog make(long time, String text, boolean isValid) {
        return new PushMessageLog(time, text, isValid);
    }

    @Override
    public String toString(PushMessageLog item) {
        return LogFields.join(item.getTime(), item.getText(), item.getIsValid());
    }

    @Override
    public PushMessageLog fromString(String text) {
        // Returns null on a wrong field count. Long.parseLong throws NumberFormatException on a
        // bad or null time, which is caught below. Boolean.parseBoolean gives true only for "true"
        // in any case, so any other validity text reads as false.
        List<String> fields = LogFields.split(text);
        if (fields.size() != 3) {
            return null;
        }
        try {
            return new PushMessageLog(Long.parseLong(fields.get(0)), fields.get(1), Boolean.parseBoolean(fields.get(2)));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
