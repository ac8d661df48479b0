/*
 * Key-value store over one named SharedPreferences file, with a single editor that every put and
 * remove writes into. Each write calls changed(), which persists the editor's pending edits at
 * once unless mass edit mode is on. In that mode edits pile up in the editor until endMassEditMode
 * persists them together. Reads go straight to the preferences, so edits still pending in the
 * editor are not visible to getters until persisted. String sets are kept as Gson JSON strings
 * rather than native preference sets.
 */
package eu.ralravik.RalraVik_cz.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.Gson;

class DataStorageBase implements eu.ralravik.javalib.storage.DataStorage {

    /**
     * Flag for mass edit mode.
     * <p/>
     * In this mode all of the edits are applied at once.
     *
     * @see #beginMassEdit()
     * @see #endMassEditMode()
     */
    protected boolean massEditMode;

    /**
     * SharedPreferences key for this storage.
     */
    protected String storageKey;

    /**
     * {@link SharedPreferences SharedPreferences} instance for this storage.
     */
    protected SharedPreferences prefs;

    /**
     * {@link SharedPreferences.Editor SharedPreferences.Editor}
     * to apply changes to {@link #prefs SharedPreferences}.
     */
    protected SharedPreferences.Editor prefsEditor;

    /**
     * When true, changed() uses the blocking commit instead of the asynchronous apply.
     */
    private boolean alwaysCommit = false;

    public DataStorageBase(String StorageKey, Context context) {
        super();
        storageKey = StorageKey;
        // Mode 0 is Context.MODE_PRIVATE. The editor is created once here and reused for the
        // object's whole life.
        prefs = context.getSharedPreferences(storageKey, 0);
        prefsEditor = prefs.edit();
        massEditMode = false;
    }


    /**
     * Persists pending changes unless mass edit mode is active.
     */
    protected void changed() {
        // Example: after beginMassEdit, putInt then putString only fill the editor.
        // endMassEditMode then persists both in one apply or commit.
        if (!massEditMode)
            if (alwaysCommit) {
                prefsEditor.commit(); // commit all changes.
            } else {
                try {
                    // Any Throwable from apply, not only exceptions, leads to a synchronous commit
                    // of the same pending edits.
                    prefsEditor.apply(); // apply all changes.
                } catch (Throwable e) {
                    // fall back to commit if apply fails
                    prefsEditor.commit(); // commit all changes.
                }
            }
    }

    @Override
    public void endMassEditMode() {
        // The flag is a boolean, not a counter, so one call ends mass edit mode however many times
        // beginMassEdit was called.
        massEditMode = false; // end mass edit mode
        changed(); // persist collected changes.
    }

    @Override
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    @Override
    public float getFloat(String key) {
        return getFloat(key, 0.f);
    }

    @Override
    public int getInt(String key) {
        return getInt(key, 0);
    }

    @Override
    public long getLong(String key) {
        return getLong(key, 0l);
    }

    @Override
    public String getString(String key) {
        return getString(key, "");
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        // Reads raw JSON text, so a key written by putStringSet is expected. A missing key returns
        // the caller's default, which may be null.
        String json = prefs.getString(key, null);
        if (json == null) {
            return defaultValue;
        } else {
            Gson gson = new Gson();
            // parse HashSet<String>
            return (HashSet) gson.fromJson(json, HashSet.class);
        }
    }

    @Override
    public void putBoolean(String key, boolean value) {
        prefsEditor.putBoolean(key, value);
        changed();
    }

    @Override
    public void putFloat(String key, float value) {
        prefsEditor.putFloat(key, value);
        changed();
    }

    @Override
    public void putInt(String key, int value) {
        prefsEditor.putInt(key, value);
        changed();
    }

    @Override
    public void putLong(String key, long value) {
        prefsEditor.putLong(key, value);
        changed();
    }

    @Override
    public void putString(String key, String value) {
        prefsEditor.putString(key, value);
        changed();
    }

    @Override
    public void putStringSet(String key, Set<String> value) {
        Gson gson = new Gson();
        // value must not be null, since it is copied into a new HashSet before Gson writes it as a
        // JSON array.
        String json = gson.toJson(new HashSet<>(value));
        prefsEditor.putString(key, json);
        changed();
    }

    @Override
    public void remove(String key) {
        prefsEditor.remove(key);
        changed();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    @Override
    public void beginMassEdit() {
        massEditMode = true; // begin mass edit mode
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    @Override
    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    @Override
    public void setAlwaysCommit(boolean alwaysCommit) {
        this.alwaysCommit = alwaysCommit;
    }
}
