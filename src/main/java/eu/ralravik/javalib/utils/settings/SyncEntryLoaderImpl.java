/*
 * Converts the selected event sort order to and from a single boolean sync entry keyed sortByTime.
 * loadActual reads the current sort from the listener, with true meaning start time. loadFrom
 * walks a JSON object and, for that key only, both builds the entry and applies it back through
 * the listener, so loading changes the sort. Other keys are ignored.
 */
package eu.ralravik.javalib.utils.settings;

import eu.ralravik.javalib.data.event.sort.SortBy;
import eu.ralravik.javalib.dependency.json.JSONException;
import eu.ralravik.javalib.dependency.json.JSONObject;
import eu.ralravik.javalib.lsid.StorageEntryType;
import eu.ralravik.javalib.lsid.SyncEntry;
import eu.ralravik.javalib.lsid.SyncEntryLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class SyncEntryLoaderImpl implements SyncEntryLoader {

	private SyncEntry<Boolean> initEntry = new SyncEntry("", StorageEntryType.JSONOBJECT, false);
    private final SyncEntryLoadListener syncEntryLoadListener;
    public static final String KEY_SORT_BY_TIME = "sortByTime";

	public SyncEntryLoaderImpl(SyncEntryLoadListener syncEntryLoadListener) {

        this.syncEntryLoadListener = syncEntryLoadListener;
	}

    /**
     * Returns null for any key other than sortByTime, and also when reading its boolean throws
     * JSONException; in that case the error is only printed and the sort is left unchanged.
     */
    private SyncEntry makeEntry(String key, JSONObject jsonObject) {
        SyncEntry syncEntry = null;
        if (key.equals(KEY_SORT_BY_TIME)) {
            Boolean value;
            try {
                value = jsonObject.getBoolean(key);
                syncEntry = new SyncEntry(key, StorageEntryType.BOOL, value);

                // apply the loaded sort setting
                if (syncEntry.getKey().equals(KEY_SORT_BY_TIME)) {
                    if ((Boolean) syncEntry.getValue()) {
                        syncEntryLoadListener.setSelectedSort(SortBy.START_TIME);
                    } else {
                        syncEntryLoadListener.setSelectedSort(SortBy.LEAGUE_NAME);
                    }
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return syncEntry;
    }

    @Override
    public Collection<SyncEntry> loadActual() {
        SyncEntry<Boolean> sync = new SyncEntry(KEY_SORT_BY_TIME, StorageEntryType.BOOL, null);

        // Any sort other than START_TIME, including null, is stored as false.
        if (syncEntryLoadListener.getSelectedSort() == SortBy.START_TIME) {
            sync.setValue(true);
        } else {
            sync.setValue(false);
        }
        Set<SyncEntry> res = new HashSet<>();
		res.add(sync);
		return res;
	}

    @Override
    public Collection<SyncEntry> loadFrom(JSONObject nitems) {

		// Only non-null entries are collected, and because they go into a HashSet, entries that
		// SyncEntry considers equal collapse into one.
		Set<SyncEntry> res = new HashSet<>();
        Iterator<String> keys = nitems.keys();
		String key;
        while (keys.hasNext()) {
            key = keys.next();
            SyncEntry syncEntry = makeEntry(key, nitems);
            if (syncEntry != null) {
                res.add(syncEntry);
            }
		}
				
		return res;
	}

	@Override
	public SyncEntry getInitEntry() {
		return initEntry;
	}

}
