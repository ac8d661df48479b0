/*
 * Wraps another UserDataHandler and prefixes every read and update key with a fixed scope, so
 * entries written through different scopes land under different keys in the same store. Removal of
 * games and storing are passed straight through with no key change.
 */
package eu.ralravik.RalraVik_cz.lsid;

import java.util.List;
import java.util.Locale;

public class UserDataHandlerWithScope implements UserDataHandler {

    private UserDataHandler userDataHandler;
    private String scope;

    public UserDataHandlerWithScope(UserDataHandler userDataHandler, String scope) {
        this.userDataHandler = userDataHandler;
        this.scope = scope;
    }

    /**
     * Joins scope and key with a dot: scope "games" and key "level" give "games.level", while a
     * null or empty key gives just "games".
     */
    private String getKeyInScope(String key) {
        return (key != null && key.length() > 0) ? String.format(Locale.US, "%s.%s", scope, key): scope;
    }

    @Override
    public Object getData(String entryKey) {
        return userDataHandler.getData(getKeyInScope(entryKey));
    }

    @Override
    public boolean removeOutOfDateGames(List<String> gamesToRemove) {
        return userDataHandler.removeOutOfDateGames(gamesToRemove);
    }

    @Override
    public void storeData() {
        userDataHandler.storeData();
    }

    @Override
    public void updateData(StorageEntry data, String key) {
            userDataHandler.updateData(data, getKeyInScope(key));
    }
}
