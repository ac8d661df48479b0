package eu.ralravik.RalraVik_cz.lsid;

import java.util.List;

/**
 * Key-based store for user data. UserDataHandlerWithScope wraps it so that keys get a scope
 * prefix.
 */
public interface UserDataHandler {
    /**
     * Gets user data associated with key in {@code entryKey}.
     *
     * @param entryKey key under which the user data is stored
     * @return stored user data
     */
    public Object getData(String entryKey);

    /**
     * Updates the data stored under the given key.
     */
    public void updateData(StorageEntry data, String key);

    /**
     * Removes the given games from the stored data.
     */
    public boolean removeOutOfDateGames(List<String> gamesToRemove);

    /**
     * Stores the data.
     */
    public void storeData();
}
