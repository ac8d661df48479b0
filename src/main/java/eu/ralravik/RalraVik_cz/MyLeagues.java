/*
 * Keeps the user's favourite leagues in memory as a map from sport id key to tournament id to
 * entry, shared by every method here and by the LSID handler. Loading fills that map from the
 * user's synced LSID data or from local SharedPreferences, depending on the sync state; saving
 * writes it back to the matching store. Every change goes through changed(), which saves and then
 * runs registered callbacks, stamping each with a change counter so late subscribers can tell
 * whether they missed an update. postLoad and postSave run work directly on the main looper's
 * thread or post it there. Sports with no user map fall back to the top-league list.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.SparseArray;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.lsid.LsidDataHandler;
import eu.ralravik.RalraVik_cz.lsid.StorageEntry;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.CallbacksHandler;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.LogCallback;
import eu.ralravik.core.logger.LogManager;
import eu.ralravik.javalib.data.league.top.TopLeagueEntry;
import eu.ralravik.javalib.data.league.top.TopLeagueEntryImpl;
import eu.ralravik.javalib.data.league.top.TopLeagueList;
import eu.ralravik.javalib.data.league.top.TopLeagueListImpl;
import eu.ralravik.multiplatform.data.favourites.MyLeague;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyLeagues {
    private static final String LSIDKey = "myLeagues";
    private static final String sotrageKey = "myLeaguesStorrage";
    private static final String containerKey = "containerKeyJson";
    /**
     * Outer key is the sport id string, inner key the tournament id; the same instance is handed
     * to the LSID handler, so its load and save read and fill this map.
     */
    private static final Map<String, Map<String, TopLeagueEntry>> container;
    private final static MyLeaguesLsidDataHandler MY_LEAGUES_LSID_DATA_HANDLER;
    private static final ConcurrentHashMap<Callbacks, CallbacksHandler> callbacks = new ConcurrentHashMap<>();
    /**
     * Incremented once per runOnChangeCallbacks call and copied into each callback, so a callback
     * whose stored value differs has not seen the latest change.
     */
    private static int dataChangeCounter = 0;
    private static final Handler mainHandler;
    private static final SharedPreferences prefs;
    /**
     * Caches the string form of each sport id so repeated lookups reuse one String per sport.
     */
    private static final SparseArray<String> sportIdKeys;
    private static final Object loadLock;

    private static TopLeagueList topLeagueList = new TopLeagueListImpl();

    /**
     * Fires when the user's data under the myLeagues key changes and triggers a reload.
     */
    private static final User.DataCallback dataCallback = new User.DataCallback() {
        @Override
        public void dataChanged() {
            super.dataChanged();
            MyLeagues.postLoad();
        }
    };

    static {
        loadLock = new Object();
        sportIdKeys = new SparseArray<>();
        // Needs the application context to exist when this class is first touched.
        prefs = App.getContext().getSharedPreferences(sotrageKey, Context.MODE_PRIVATE);
        container = new HashMap<>();
        MY_LEAGUES_LSID_DATA_HANDLER = new MyLeaguesLsidDataHandler(LSIDKey, container);
        mainHandler = new Handler(App.getContext().getMainLooper());
        User.getInstance().addDataCallback(dataCallback, LSIDKey);
        // If the class is first used on the main looper's thread the initial load runs right here,
        // otherwise it is queued.
        postLoad();
    }

    /**
     * The counter is bumped before the loop so the value stamped into each callback is the one for
     * this change.
     */
    protected static void runOnChangeCallbacks() {
        dataChangeCounter++;
        for (CallbacksHandler handler : callbacks.values()) {
            handler.run();
            // mark the callback as up to date with the current change
            setLastChange((Callbacks) handler.getRunnable());
        }
    }

    /**
     * Stored LSID shape is one JSON object per sport id key, holding "used": true plus one key per
     * entry with value true.
     */
    static class MyLeaguesLsidDataHandler extends LsidDataHandler<String, Map<String, TopLeagueEntry>> {

        protected MyLeaguesLsidDataHandler(String LSIDKey, Map<String, Map<String, TopLeagueEntry>> container) {
            super(LSIDKey, container);
        }

        @Override
        protected void load() {
            Object data = getUserDataHandler().getData(null);
            if (data instanceof JSONObject) {
                JSONObject jod = (JSONObject) data;
                Iterator<String> dataIt = jod.keys();
                while (dataIt.hasNext()) {
                    String sportIdKey = dataIt.next();
                    // Entries for sport ids that Sports.getById does not resolve are dropped.
                    if (Sports.getById(NumberUtils.parseIntSafe(sportIdKey)) == null) {
                        continue;
                    }
                    JSONObject leaguesIn = jod.optJSONObject(sportIdKey);
                    Iterator<String> leaguesIt = leaguesIn.keys();
                    while (leaguesIt.hasNext()) {
                        final String leagueId = leaguesIt.next();
                        // A "used" marker with no leagues still creates an empty sport map, which
                        // isTopLeague treats as the user's explicit empty choice rather than
                        // falling back to the top-league defaults.
                        if (leagueId.equals("used") && leaguesIn.optBoolean(leagueId)) {
                            getOrCreateSportContainer(getContainer(), sportIdKey);
                            continue;
                        }
                        // Only keys whose value is true become entries; a false "used" also ends
                        // up here and is skipped.
                        if (!leaguesIn.optBoolean(leagueId)) {
                            continue;
                        }
                        try {
                            // The entry is rebuilt from the stored key alone, and addLoadedEntry
                            // files it under the entry's own sport id key, not under the outer
                            // JSON key.
                            TopLeagueEntry topLeagueEntry = new TopLeagueEntryImpl(leagueId);
                            addLoadedEntry(getContainer(), topLeagueEntry);
                        } catch (Exception e) {
                            Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                                @Override
                                public void onEnabled(LogManager logManager) {
                                    logManager.logException("Can't parse myLeague from LSID", e);
                                }
                            });
                        }
                    }
                }
            }
        }

        @Override
        protected void save() {
            try {
                //% clear data
                getUserDataHandler().updateData(
                        new StorageEntry(new JSONObject()), null
                );
                //% distribute data to storage
                for (Map.Entry<String, Map<String, TopLeagueEntry>> leagues : getContainer().entrySet()) {
                    // Each sport is written under its own key after the stored object was reset to
                    // empty, so sports no longer in the map disappear from storage.
                    String sportIdKey = leagues.getKey();
                    JSONObject out = new JSONObject();
                    // Written even when the sport map is empty, so an emptied sport reloads as
                    // empty instead of reverting to defaults.
                    out.put("used", true);
                    for (Map.Entry<String, TopLeagueEntry> topLeagueEntry : leagues.getValue().entrySet()) {
                        // The key is the entry's toString, which load passes back into
                        // TopLeagueEntryImpl(String).
                        out.put(topLeagueEntry.getValue().toString(), true);
                    }
                    getUserDataHandler().updateData(
                            new StorageEntry(out), sportIdKey
                    );
                }
                // Persisted once, after all sports have been updated.
                getUserDataHandler().storeData();
            } catch (JSONException e) {
                Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager logManager) {
                        logManager.logException("Can't store myLeagues to LSID", e);
                    }
                });

            }
        }
    }

    /**
     * Tells the data source that you want to be informed about changes
     * IMPORTANT !!! check if update table is needed to prevent update if not necessary (detect change in data)
     */
    public static void addCallbacks(Callbacks callbacks) {
        // Registering the same object twice is ignored.
        if (!MyLeagues.callbacks.containsKey(callbacks)) {
            CallbacksHandler handler = new CallbacksHandler(callbacks);
            MyLeagues.callbacks.put(
                    callbacks,
                    handler
            );
            // run the callback only if it has not seen the current data change yet
            if (callbacks.getLastDataChangeCounter() != dataChangeCounter) {
                // Example: counter at 3, a fresh callback holding 0 is stamped 3 and run; the same
                // object added again later while the counter is still 3 is not run.
                setLastChange(callbacks);
                handler.run();
            }
        }
    }

    /**
     * sets just data change counter
     */
    private static void setLastChange(Callbacks callbacks) {
        callbacks.setLastDataChangeCounter(dataChangeCounter);
    }

    public static void removeCallbacks(Callbacks callbacks) {
        MyLeagues.callbacks.remove(callbacks);
    }

    /**
     * Subclasses override onChange; run is final so the handler always reaches onChange.
     */
    public static class Callbacks implements Runnable {

        private int lastDataChangeCounter;

        public int getLastDataChangeCounter() {
            return lastDataChangeCounter;
        }

        @Override
        public final void run() {
            onChange();
        }

        public void onChange() {
        }

        protected void setLastDataChangeCounter(int lastDataChangeCounter) {
            this.lastDataChangeCounter = lastDataChangeCounter;
        }

    }

    /**
     *
     * @return sport id in string form
     */
    public static String getSportIdKey(int sportId) {
        // Example: 5 is cached as "5" on first call and the cached String is returned afterwards.
        String sportIdKey = sportIdKeys.get(sportId);
        if (sportIdKey == null) {
            sportIdKeys.put(sportId, sportId + "");
        }
        return sportIdKeys.get(sportId);
    }

    /**
     * Returns the live map, so callers see later loads and toggles.
     */
    public static Map<String, Map<String, TopLeagueEntry>> getAll() {
        return container;
    }

    /**
     * Sums entries over all sports; empty sport maps add 0.
     */
    public static int count() {
        int count = 0;
        for (Map<String, TopLeagueEntry> league : container.values()) {
            count += league.size();
        }
        return count;
    }

    /**
     * A user map for the sport wins even when empty; the top-league list is consulted only when no
     * user map exists.
     */
    public static boolean isTopLeague(int sportId, String tournamentId) {
        String sportIdKey = getSportIdKey(sportId);
        Map<String, TopLeagueEntry> entries = container.get(sportIdKey);
        if (entries == null) {
            entries = topLeagueList.getTopLeaguesForSportId(sportId);
        }
        return entries != null && entries.containsKey(tournamentId);
    }

    public static void setTopLeagueList(TopLeagueList topLeagueList) {
        MyLeagues.topLeagueList = topLeagueList;
    }

    /**
     * Flips membership of one tournament for the user, turning defaults into user data on first
     * use.
     */
    public static void toggleTopLeague(int sportId, String tournamentId) {
        String sportIdKey = getSportIdKey(sportId);
        Map<String, TopLeagueEntry> container = MyLeagues.container.get(sportIdKey);
        if (container == null) {
            // The defaults are copied into a new HashMap before being stored, so removing from it
            // leaves the top-league list's own map untouched.
            container = topLeagueList.getTopLeaguesForSportId(sportId);
            if (container != null) {
                container = new HashMap<>(container);
                MyLeagues.container.put(sportIdKey, container);
            }
        }
        if (isTopLeague(sportId, tournamentId)) {
            // When isTopLeague is true the map is non-null here, since either a user map existed
            // or the defaults were copied in above.
            container.remove(tournamentId);
        } else {
            if (container == null) {
                container = new HashMap<>();
                MyLeagues.container.put(sportIdKey, container);
            }
            container.put(tournamentId, new TopLeagueEntryImpl(tournamentId, sportIdKey));
        }
        // Event lists are restored before callbacks run so they reflect the new selection.
        EventListEntity.restoreAll();
        changed();
    }

    public static void load() {
        synchronized (loadLock) {
            // Cleared and refilled under loadLock; changed() then saves the loaded set back and
            // notifies callbacks.
            container.clear();
            if (User.LsidDataSync.MY_LEAGUES.canLoadFromLsid()) {
                MY_LEAGUES_LSID_DATA_HANDLER.load();
            } else {
                loadLocalData();
            }
            changed();
        }
    }

    /**
     * An empty or unparsable stored string leaves jArray empty, so nothing is loaded.
     */
    private static void loadLocalData() {
        JSONArray jArray = new JSONArray();
        String containerKey = prefs.getString(MyLeagues.containerKey, "");
        try {
            jArray = new JSONArray(containerKey);
        } catch (JSONException e) { /*ignore*/ }
        for (int i = 0; i < jArray.length(); i++) {
            TopLeagueEntryImpl entry;
            // Items that fail to read or parse are skipped one by one.
            try {
                String jArrayItem = jArray.getString(i);
                entry = new TopLeagueEntryImpl(jArrayItem);
            } catch (Exception ex) {
                //ignore parse exception
                continue;
            }
            addEntryFromLoad(container, entry);
        }
    }

    /**
     * Files the entry under its own sport id key, creating that sport's map if absent; a second
     * entry with the same key replaces the first.
     */
    private static void addEntryFromLoad(Map<String, Map<String, TopLeagueEntry>> container, TopLeagueEntry entry) {
        Map<String, TopLeagueEntry> sportContainer = createAndGetSportContainer(container, entry.getSportIdKey());
        sportContainer.put(entry.getKey(), entry);
    }

    private static Map<String, TopLeagueEntry> createAndGetSportContainer(Map<String, Map<String, TopLeagueEntry>> container, String sportIdKey) {
        Map<String, TopLeagueEntry> sportContainer = container.get(sportIdKey);
        if (sportContainer == null) {
            sportContainer = new HashMap<>();
            container.put(sportIdKey, sportContainer);
        }
        return sportContainer;
    }

    private static void save() {
        if (User.LsidDataSync.MY_LEAGUES.canSaveToLsid()) {
            MY_LEAGUES_LSID_DATA_HANDLER.save();
        } else {
            // The local format is a flat JSON array of serialize() strings, which loadLocalData
            // turns back into entries through TopLeagueEntryImpl(String).
            JSONArray jArray = new JSONArray();
            SharedPreferences.Editor edit = prefs.edit();
            for (Map<String, TopLeagueEntry> leagues : container.values()) {
                for (Map.Entry<String, TopLeagueEntry> league : leagues.entrySet()) {
                    jArray.put(league.getValue().serialize());
                }
            }
            edit.putString(containerKey, jArray.toString());
            // commit writes synchronously before the sync state is told the local save finished.
            edit.commit();
            User.LsidDataSync.MY_LEAGUES.doAfterSaveToLocal();
        }
        // The count is logged after either storage path.
        CustomKeysLogger.CustomKeysLoggerProvider.INSTANCE.get().logMyleaguesCount(count());
    }

    public static void postLoad() {
        if (mainHandler.getLooper().getThread() == Thread.currentThread()) {
            load();
        } else {
            mainHandler.post(MyLeagues::load);
        }
    }

    public static void postSave() {
        if (mainHandler.getLooper().getThread() == Thread.currentThread()) {
            save();
        } else {
            mainHandler.post(MyLeagues::save);
        }
    }

    /**
     * On the main looper's thread the save runs before callbacks; elsewhere it is queued and
     * callbacks run first.
     */
    private static void changed() {
        postSave();
        runOnChangeCallbacks();
    }

    /**
     * Replaces the whole selection with migrated rows; it saves but does not bump the change
     * counter or run callbacks.
     */
    public static void importFromMigration(List<MyLeague> data) {
        container.clear();
        Map<String, Map<String, TopLeagueEntry>> newContainer = new HashMap<>();
        for (MyLeague row : data) {
            String sportId = String.valueOf(row.getSportId());
            String sportIdKey = MyLeagues.getSportIdKey(row.getSportId());
            Map<String, TopLeagueEntry> sportElements = newContainer.get(sportIdKey);
            if (sportElements == null) {
                sportElements = new HashMap<>();
                newContainer.put(sportIdKey, sportElements);
            }
            // String.valueOf and getSportIdKey give the same text, so entry and map key agree; a
            // repeated tournament id in one sport keeps the last row.
            sportElements.put(row.getTournamentId(), new TopLeagueEntryImpl(row.getTournamentId(), sportId));
        }
        container.putAll(newContainer);
        MyLeagues.postSave();
    }

    /**
     * @return favourite leagues grouped by sport id key
     */
    public static Map<String, Map<String, TopLeagueEntry>> getFavouriteLeagues() {
        return container;
    }

    /**
     * Package-level entry point so the LSID handler can reuse the local filing logic.
     */
    static void addLoadedEntry(Map<String, Map<String, TopLeagueEntry>> container, TopLeagueEntry topLeagueEntry) {
        addEntryFromLoad(container, topLeagueEntry);
    }

    static Map<String, TopLeagueEntry> getOrCreateSportContainer(Map<String, Map<String, TopLeagueEntry>> container, String sportIdKey) {
        return createAndGetSportContainer(container, sportIdKey);
    }

    /**
     * Only for a logged-in user: load fills the map from the current source, then the locally
     * stored entries are merged on top without clearing, and changed() saves the merged set.
     */
    public static void addUserDataToLsid() {
        if (User.getInstance().userRepository.isUserLoggedIn()) {
            load();
            synchronized (loadLock) {
                loadLocalData();
                changed();
            }
        }
    }
}
