package eu.ralravik.javalib.utils.settings;

import eu.ralravik.javalib.storage.DataStorage;
import eu.ralravik.javalib.storage.DataStorageValueManagerImpl;

import java.util.Set;

/**
 * On login the device's values of SAME keys go to the account storage, on logout the account's
 * go back to the device; SEPARATE keys are never copied. Every copied key is reported changed.
 */
public class SettingsStorageSyncImpl implements SettingsStorageSync {

    private final DataStorage localStorage;
    private final DataStorage lsidStorage;
    private final Set<? extends SettingsKey> keys;
    private final DataStorageValueManagerImpl valueManager;

    public SettingsStorageSyncImpl(DataStorage localStorage, DataStorage lsidStorage, Set<? extends SettingsKey> keys,
                                   DataStorageValueManagerImpl valueManager) {
        this.localStorage = localStorage;
        this.lsidStorage = lsidStorage;
        this.keys = keys;
        this.valueManager = valueManager;
    }

    private void copySameKeys(DataStorage from, DataStorage to, boolean onlyMissing) {
        to.beginMassEdit();
        for (SettingsKey key : keys) {
            if (key.mode() != KeyMode.SAME || (onlyMissing && to.contains(key.getStorageKey()))) {
                continue;
            }
            valueManager.copy(from, to, key.getStorageKey(), key.dataType());
        }
        to.endMassEditMode();
        for (SettingsKey key : keys) {
            if (key.mode() == KeyMode.SAME) {
                key.notifyChanged();
            }
        }
    }

    /**
     * The account storage gets the device's values of SAME keys it does not hold yet.
     */
    @Override
    public void init() {
        copySameKeys(localStorage, lsidStorage, true);
    }

    @Override
    public void onUserLogin() {
        copySameKeys(localStorage, lsidStorage, false);
    }

    @Override
    public void onUserLogout() {
        copySameKeys(lsidStorage, localStorage, false);
    }
}
