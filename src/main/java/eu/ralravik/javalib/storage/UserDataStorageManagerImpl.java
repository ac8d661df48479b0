/*
 * Chooses between two fixed storages by asking UserRepository on each call whether a user is
 * logged in.
 */
package eu.ralravik.javalib.storage;

import eu.ralravik.multiplatform.user.UserRepository;

public class UserDataStorageManagerImpl implements UserDataStorageManager {

    private final DataStorage localUserStorage;
    private final DataStorage lsidUserStorage;
    private final UserRepository userRepository;

    public UserDataStorageManagerImpl(DataStorage localUserStorage, DataStorage lsidUserStorage, UserRepository userRepository) {
        this.localUserStorage = localUserStorage;
        this.lsidUserStorage = lsidUserStorage;
        this.userRepository = userRepository;
    }

    @Override
    public DataStorage getStorage() {
        // This is decided per call, so a caller that holds on to the returned storage keeps using
        // it after login or logout.
        return userRepository.isUserLoggedIn() ? lsidUserStorage : localUserStorage;
    }

    @Override
    public DataStorage getLocalUserStorage() {
        return localUserStorage;
    }

    @Override
    public DataStorage getLsidUserStorage() {
        return lsidUserStorage;
    }
}
