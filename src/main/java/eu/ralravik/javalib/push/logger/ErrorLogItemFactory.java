/*
 * Turns error log entries to and from the text kept in CountLimitedStorage. LogFields joins and
 * splits the three values: time, message and exception text.
 */
package eu.ralravik.javalib.push.logger;

import java.util.List;

public class ErrorLogItemFactory implements LogItemFactory<ErrorLog> {

    public ErrorLog make(long time, String msg, Throwable exception) {
        // A null exception stays null; otherwise the exception's toString text is kept.
        return new ErrorLog(time, msg, exception == null ? null : exception.toString());
    }

    @Override
    public String toString(ErrorLog item) {
        return LogFields.join(item.getTime(), item.getMsg(), item.getException());
    }

    @Override
    public ErrorLog fromString(String text) {
        List<String> fields = LogFields.split(text);
        // Text that does not split into exactly three fields, or that has a non-numeric time,
        // gives null. CountLimitedStorage.getAll leaves such null items out.
        if (fields.size() != 3) {
            return null;
        }
        try {
            return new ErrorLog(Long.parseLong(fields.get(0)), fields.get(1), fields.get(2));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
