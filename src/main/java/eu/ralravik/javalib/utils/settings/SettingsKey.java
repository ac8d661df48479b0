package eu.ralravik.javalib.utils.settings;

import eu.ralravik.javalib.storage.DataType;

public interface SettingsKey {

    String getStorageKey();

    KeyMode mode();

    DataType dataType();

    /**
     * Tells the key's listeners its value changed.
     */
    void notifyChanged();
}
