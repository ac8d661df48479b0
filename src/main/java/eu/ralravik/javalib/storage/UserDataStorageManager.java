package eu.ralravik.javalib.storage;

/**
 * A user's data lives in one storage while logged out and in another (synced with the account)
 * while logged in.
 */
public interface UserDataStorageManager {

    /**
     * The storage of the current state: the account's while logged in, else the local one.
     */
    DataStorage getStorage();

    DataStorage getLocalUserStorage();

    DataStorage getLsidUserStorage();
}
