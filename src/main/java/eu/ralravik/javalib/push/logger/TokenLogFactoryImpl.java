/*
 * Creates token entries with last-used and update times of 0. Stores them as four fields: token,
 * load time, last-used time and update time.
 */
package eu.ralravik.javalib.push.logger;

import java.util.List;

public class TokenLogFactoryImpl implements TokenLogFactory {

    @Override
    public TokenLog make(String token, long loadFromServiceTime) {
        return new TokenLog(token, loadFromServiceTime, 0, 0);
    }

    @Override
    public String toString(TokenLog item) {
        return LogFields.join(item.token(), item.getLoadFromServiceTime(), item.getLastUsedTime(), item.getUpdateFromServiceTime());
    }

    @Override
    public TokenLog fromString(String text) {
        // Anything other than exactly four fields, or a time that is not a whole number, gives
        // null, which getTokens skips.
        List<String> fields = LogFields.split(text);
        if (fields.size() != 4) {
            return null;
        }
        try {
            return new TokenLog(fields.get(0), Long.parseLong(fields.get(1)), Long.parseLong(fields.get(2)), Long.parseLong(fields.get(3)));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
