package eu.ralravik.javalib.lsid;

import eu.ralravik.javalib.dependency.json.JSONObject;

import java.util.Collection;

/**
 * Turns local settings into synced entries and synced data back into settings.
 */
public interface SyncEntryLoader {

    /**
     * The entries of the current local settings.
     */
    Collection<SyncEntry> loadActual();

    /**
     * Applies the synced items to the local settings and returns the entries read.
     */
    Collection<SyncEntry> loadFrom(JSONObject items);

    /**
     * The entry written first, under no key.
     */
    SyncEntry getInitEntry();
}
