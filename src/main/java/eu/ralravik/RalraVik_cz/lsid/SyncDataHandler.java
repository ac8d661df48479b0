/*
 * Connects a SyncEntryLoader to the user data handlers under one scope through a HandlerWrapper.
 * init creates and registers the wrapper. Its load reads stored JSON into the wrapper's map, keyed
 * by entry key. Its save writes the loader's init entry and then every map entry, and stores the
 * data once. save on this class first merges the loader's current entries into the map and writes
 * only while a user is logged in. destroy unregisters the wrapper.
 */
package eu.ralravik.RalraVik_cz.lsid;

import eu.ralravik.RalraVik_cz.dependency.JSONWrapper;
import eu.ralravik.javalib.lsid.SyncEntry;
import eu.ralravik.javalib.lsid.SyncEntryLoader;
import eu.ralravik.multiplatform.user.UserRepository;

import java.util.HashMap;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

/**
 * Class for simplification of data handling in mobile app
 */
public final class SyncDataHandler {

    /**
     * Built with register set to false because registration clones the object. Registering inside
     * super() would run before handler is assigned, and the copy would carry a null handler. init
     * registers once the field is set.
     */
    private static class HandlerWrapper extends LsidDataHandler<String, SyncEntry> {
        private SyncDataHandler handler;

        protected HandlerWrapper(String scope, SyncDataHandler handler) {
            super(scope, new HashMap<>(), false);
            this.handler = handler;
        }

        @Override
        protected Object clone() throws CloneNotSupportedException {
            HandlerWrapper self = (HandlerWrapper) super.clone();
            self.handler = handler;
            return self;
        }

        @Override
        protected void load() {
            // getUserDataHandler throws IllegalStateException until a user data handler has been
            // set on this wrapper.
            SyncDataHandler.applyEntries(handler, getUserDataHandler().getData(null));
        }

        @Override
        protected void save() {
            SyncDataHandler.persistEntries(handler, getUserDataHandler());
        }
    }

    private final UserRepository userRepository;

    private final SyncEntryLoader syncEntryLoader;

    private final String scope;

    private SyncDataHandler.HandlerWrapper handler;

    public SyncDataHandler(final String scope, final SyncEntryLoader syncEntryLoader, final UserRepository userRepository) {
        this.scope = scope;
        this.syncEntryLoader = syncEntryLoader;
        this.userRepository = userRepository;
    }

    private void loadEntries(final Object data) {
        // Data that is not a JSONObject is ignored and the map is left unchanged. An entry with
        // the same key replaces the earlier one.
        if (data instanceof JSONObject) {
            final JSONWrapper.JSONObjectImpl jsonObject = new JSONWrapper.JSONObjectImpl((JSONObject) data);
            final Collection<SyncEntry> entries = syncEntryLoader.loadFrom(jsonObject);
            for (SyncEntry next : entries) {
                handler.getContainer().put(next.getKey(), next);
            }
        }
    }

    private void loadSyncEntries() {
        final Collection<SyncEntry> entries = syncEntryLoader.loadActual();
        for (SyncEntry next : entries) {
            handler.getContainer().put(next.getKey(), next);
        }
    }

    private void saveEntries(final UserDataHandler userDataHandler) {
        // add init data
        final SyncEntry init = syncEntryLoader.getInitEntry();
        // The init entry is written first with a null key, then each entry under its own key, and
        // storeData is called once after all the updates.
        userDataHandler.updateData(
                new StorageEntry(init.getValue(), init.getStorageEntryType())
                , null);
        // add sync data
        for (SyncEntry entry : handler.getContainer().values()) {
            userDataHandler.updateData(
                    new StorageEntry(entry.getValue(), entry.getStorageEntryType())
                    , entry.getKey());
        }
        userDataHandler.storeData();
    }

    public void destroy() {
        if (handler != null) {
            handler.unregister();
        }
    }

    public void init() {
        handler = new SyncDataHandler.HandlerWrapper(scope, this);
        handler.register();
    }

    /**
     * init must run first, since handler is null until then. The current entries are merged into
     * the map even when no user is logged in and nothing is written.
     */
    public void save() {
        loadSyncEntries();
        if (userRepository.isUserLoggedIn()) {
            handler.save();
        }
    }

    static void persistEntries(SyncDataHandler handler, UserDataHandler dataHandler) {
        handler.saveEntries(dataHandler);
    }

    static void applyEntries(SyncDataHandler handler, Object data) {
        handler.loadEntries(data);
    }
}
