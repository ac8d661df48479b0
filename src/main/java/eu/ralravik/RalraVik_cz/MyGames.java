/*
 * Keeps the user's saved games in a static map keyed by event id, capped at 500 entries and
 * limited to a window of days, and mirrors each entry as a push channel named
 * "<language>_<eventId>" with the tag "MyGames". load and save rely on the storage manager and the
 * LSID handler that init creates, and postLoad and postSave move both onto the main looper's
 * thread. load clears the map, optionally pulls entries from LSID data, then merges the JSON
 * stored locally; most mutations end in changed, which saves, bumps the version counter, runs
 * listeners and reports the count. Entry holds one game and converts itself to and from a
 * nine-field delimited string and an LSID JSON object.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Context;
import android.os.Handler;
import android.util.Pair;

import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.RalraVik_cz.data.NoDuelEventEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventWithUpdatedStartTime;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.GlobalTypes;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.lsid.LsidDataHandler;
import eu.ralravik.RalraVik_cz.lsid.StorageEntry;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.net.updater.event.list.EventListUpdater;
import eu.ralravik.RalraVik_cz.net.updater.event.list.SettingsImpl;
import eu.ralravik.RalraVik_cz.net.updater.feed.FeedFactory;
import eu.ralravik.RalraVik_cz.parser.event.list.mygames.MyGameEntityWithParsedData;
import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.storage.StorageManagerFactory;
import eu.ralravik.RalraVik_cz.utils.CallbacksHandler;
import eu.ralravik.RalraVik_cz.utils.LimitedApps.LimitedAppsAlert;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.mobileServices.analytics.AnalyticsProvider;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.core.ui.dialog.SimpleDialogFactory;
import eu.ralravik.javalib.data.event.sort.MyGamesEventEntity;
import eu.ralravik.javalib.data.mygames.EntryContainerManagerImpl;
import eu.ralravik.javalib.data.mygames.MyGameValidatorImpl;
import eu.ralravik.javalib.data.mygames.MyGamesValidator;
import eu.ralravik.javalib.net.updater.event.list.feed.MyGameFeed;
import eu.ralravik.javalib.push.Channel;
import eu.ralravik.javalib.push.Push;
import eu.ralravik.javalib.storage.DataStorage;
import eu.ralravik.javalib.storage.UserDataStorageManager;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;
import eu.ralravik.multiplatform.data.favourites.MyGame;
import eu.ralravik.multiplatform.time.DayResolver;
import eu.ralravik.multiplatform.time.MidnightResolver;
import eu.ralravik.multiplatform.time.ServerTime;
import eu.ralravik.multiplatform.user.UserRepository;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyGames {
    /**
     * Links the shared container to the user's LSID data: load turns each JSON key into an Entry
     * and passes it through the same day and limit filter as local loading, and save rebuilds the
     * whole LSID object from the container.
     */
    static class MyGamesLsidDataHandler extends LsidDataHandler<String, MyGames.Entry> {
        /**
         * Passed to loadEntry so each accepted entry gets a push channel; addEntryFromLoad skips
         * channel registration when this is null.
         */
        final Push push;
        protected MyGamesLsidDataHandler(String path, Map<String, MyGames.Entry> container, Push push) {
            super(path, container);
            this.push = push;
        }

        @Override
        protected void load() {
            Object data = getUserDataHandler().getData(null);
            // Only a JSONObject result is read; anything else adds no entries, but the out-of-date
            // cleanup below still runs.
            if(data instanceof JSONObject) {
                JSONObject json = (JSONObject) data;
                for (Iterator<String> it = json.keys(); it.hasNext();) {
                    String event = it.next();
                    // getEntryFromLsid returns null for keys that do not match "g_<digits>_<key>",
                    // for data without a start time and for unknown sports, and those keys are
                    // skipped.
                    Entry entryLsid = Entry.getEntryFromLsid(event, json.optJSONObject(event));
                    if(entryLsid != null) {
                        loadEntry(getContainer(), entryLsid, push);
                    }
                }
            }
            // Must follow the loop, because addEntryFromLoad fills outOfDateGameKeys with entries
            // that fall outside the day window while the loop runs.
            removeOutOfDateGames();
        }

        @Override
        protected void save() {
            // at first clean up the lsid data
            getUserDataHandler().updateData(new StorageEntry(new JSONObject()), null);

            // then replace it with the new values
            for (Entry entry : getContainer().values()) {
                JSONObject data = Entry.serializeForLsidOf(entry);
                if(data != null) {
                    // Each entry goes under its "g_<sportId>_<key>" key; an entry whose JSON could
                    // not be built (null) is left out, so it disappears from LSID after the wipe
                    // above.
                    getUserDataHandler().updateData(new StorageEntry(data), Entry.keyForLsidOf(entry));
                }
            }
            // Persisted once, after the wipe and every per-entry update have been applied.
            getUserDataHandler().storeData();
        }

        private void removeOutOfDateGames() {
            // The shared list is cleared only when the removal reports success, so keys that
            // failed to be removed are tried again on the next load.
            if (!MyGames.getOutOfDateGameKeys().isEmpty()) {
                boolean removed = getUserDataHandler().removeOutOfDateGames(MyGames.getOutOfDateGameKeys());
                if (removed) {
                    MyGames.getOutOfDateGameKeys().clear();
                }
            }
        }
    }

    /**
     * removeAllChannelByTag uses this tag, so it drops only the channels this class added and
     * leaves other subscriptions alone.
     */
    public static final String PUSH_CHANNELS_TAG = "MyGames";
    private static final String LSIDKey = "mygames";
    private static final String LSIDPath = "mygames.data";
    /**
     * Day offsets handed to the validator; checkDay resolves an entry's day with DayResolver and
     * asks the validator whether it lies in this range. setValidator can replace the validator.
     */
    private static final int validDaysBottom = -1;
    private static final int validDaysTop = 7;
    private static MyGamesValidator validator = new MyGameValidatorImpl(validDaysTop, validDaysBottom);

    /**
     * A key of exactly this length makes resolveIsDuelFromSportAndIdLength treat the event as a
     * non-duel.
     */
    private static final int NO_DUEL_WITH_STAGE_EVENT_ID_LENGTH = 16;
    private static UserDataStorageManager storageManager;
    /**
     * Keyed by Entry.getId(), which is the entry's key; init replaces this map with a
     * ConcurrentHashMap.
     */
    private static Map<String, MyGames.Entry> container = new HashMap<>();
    private static EntryContainerManagerImpl<String> entryContainerManager;
    /**
     * Full LSID paths such as "mygames.data.g_1_abc" for entries dropped for their day during
     * loading; MyGamesLsidDataHandler.removeOutOfDateGames consumes and clears them.
     */
    private static List<String> outOfDateGameKeys = new ArrayList<>();
    /**
     * Keyed by the callback object itself; Callbacks does not override equals, so addCallbacks
     * ignores only the same instance added twice.
     */
    private static final ConcurrentHashMap<Callbacks, CallbacksHandler> callbacks = new ConcurrentHashMap<>();
    /**
     * Incremented in runOnChangeCallbacks; getVersion and removeCallbacks return it so callers can
     * tell whether the data changed since they last read it.
     */
    private static int dataChangeCounter;
    /**
     * Once the map holds 500 entries, add shows a dialog instead of adding, and addEntryFromLoad
     * silently drops further entries.
     */
    private static final int LIMIT = 500;

    private static final User.DataCallback dataCallback = new User.DataCallback() {
        @Override
        public void dataChanged() {
            super.dataChanged();
            // Reloads on the main thread whenever the user data registered under "mygames"
            // changes.
            postLoad();
        }
    };

    /**
     * Default loader: applies the day and limit filter and registers a channel with the shared
     * push instance.
     */
    private static final OnEntryLoaded onEntryLoaded = entry -> addEntryFromLoad(container, entry, PushFactory.shared());
    /**
     * Used when the user is logged in. A local entry is kept only if LSID loading already put an
     * entry with the same key in the map, so LSID decides membership. The local entry takes its
     * start and end times from the LSID entry, then replaces it, keeping its own template id and
     * cached data.
     */
    private static final OnEntryLoaded onEntryLoadedLsid = entry -> {
        if (container.containsKey(keyOf(entry))) {
            entry.update(container.get(keyOf(entry)));
            onEntryLoaded.onLoaded(entry);
        }
    };

    /**
     * synchronize myGames with LSID data
     */
    private static MyGamesLsidDataHandler MY_GAMES_LSID_DATA_HANDLER;
    /**
     * Set only when App returns a context; postLoad and postSave dereference it.
     */
    private static Handler mainHandler;
    static {
        Context context = App.getContext();
        // Without a context no handler is created, and the LSID handler stays null until init
        // builds it.
        if (context != null) {
            mainHandler = new Handler(context.getMainLooper());
        } else {
            MY_GAMES_LSID_DATA_HANDLER = null;
        }
    }
    private static boolean initialized;

    /**
     * Package-level entry point that MyGamesLsidDataHandler.load uses to add an entry with the
     * shared day and limit rules.
     */
    static void loadEntry(Map<String, Entry> container, Entry entry, Push push) {
        addEntryFromLoad(container, entry, push);
    }

    /**
     * sets up storage, push settings callback and LSID synchronization (only once)
     */
    public synchronized static void init(UserRepository userRepository) {
        // The flag is checked and set under the class lock, so a second call returns without
        // creating another storage manager or registering another callback.
        if (initialized) {
            return;
        }
        initialized = true;
        storageManager = StorageManagerFactory.makeMyGamesStorageManager(App.getContext(), userRepository);
        PushNotificationSettings.getInstance().setOnGlobalTypeChangeCallback(GlobalTypes.MYGAMES, new eu.ralravik.RalraVik_cz.data.pushNotificationSettings.Callbacks() {
            @Override
            public void run(boolean value) {
                if(value) {
                    subscribeAll(Config.INSTANCE.getApp().getLanguage());
                } else {
                    unsubscribeAllForSettings();
                }
            }
        });
        // A fresh concurrent map replaces the old one, so any entries held in the earlier map are
        // no longer visible after init.
        container = new ConcurrentHashMap<>();
        // Removals made through this manager, such as removeEvents, end in changed, just like
        // direct edits do.
        entryContainerManager = new EntryContainerManagerImpl<>(container, () -> {
            MyGames.changed();
        });

        MY_GAMES_LSID_DATA_HANDLER = new MyGamesLsidDataHandler(LSIDPath, container, PushFactory.shared());

        // Registered last because the callback triggers load, which uses the LSID handler created
        // just above.
        User.getInstance().addDataCallback(dataCallback, LSIDKey);
    }

    /**
     * Saves first, so listeners that run next already see persisted data, then publishes the new
     * count as an analytics property.
     */
    private static void changed() {
        postSave();
        runOnChangeCallbacks();
        AnalyticsProvider.getInstance().setProperty("my_games_count", count());
    }

    private static void add(final MyGames.Entry entry) {
        // The dialog goes on the activity task queue rather than being shown here, because no
        // activity is at hand in this static method.
        if (isLimitReached()) {
            LsFragmentActivity.ActivityTaskQueue.addTask(activity ->
                    new SimpleDialogFactory(activity, null, Translate.INSTANCE.get(R.string.PHP_TRANS_MY_GAMES_LIMIT_REACHED),
                            Translate.INSTANCE.get(R.string.PHP_TRANS_OK), null, null,
                            (dialog, which) -> dialog.dismiss(), null, true).show());

            return;
        }

        // Queued whenever both push settings are on, before the day check, so the alert can appear
        // even when the entry is then rejected.
        if (Settings.INSTANCE.getBool(Settings.Keys.PUSH_ENABLED) &&
                Settings.INSTANCE.getBool(Settings.Keys.PUSH_MYGAMES_ENABLED)) {
            LsFragmentActivity.ActivityTaskQueue.addTask(activity ->
                    LimitedAppsAlert.getInstance(LimitedAppsAlert.TYPE.NOTIFICATION).showAlertType(activity));
        }
        // Entries outside the day window are ignored with no feedback; only accepted entries are
        // tracked, subscribed and stored.
        if (checkDay(entry)) {
            AnalyticsProvider.getInstance()
                    .setEventParameter(AnalyticsEvent.Key.SPORT_ID, entry.getSportId())
                    .setEventParameter(AnalyticsEvent.Key.EVENT_ID, entry.getId())
                    .trackEvent(AnalyticsEvent.Type.ADD_MY_GAMES);
            App.getInstance().survicateManager.get().eventAddMyGames();
            // The channel is added before the entry enters the map; updateSubscribes then applies
            // the new subscription set.
            PushFactory.shared().addChannel(new Channel(Config.INSTANCE.getApp().getLanguage() + "_" + keyOf(entry), PUSH_CHANNELS_TAG));
            PushFactory.shared().updateSubscribes();
            container.put(entry.getId(), entry);
            changed();
        }
    }

    public static void addCallbacks(MyGames.Callbacks callback) {
        // Adding the same callback instance again keeps the existing handler and does not create a
        // second wrapper.
        if (!callbacks.containsKey(callback)) {
            callbacks.put(callback, new CallbacksHandler(callback));
        }
    }

    /**
     * check if event is in myGames ({@link MyGames.Entry comparison})
     * @param entry event
     * @return true if event is in myGames
     */
    public static boolean check(MyGamesEventEntity entry) {
        // Membership is by event id only, so the same id always counts as present, even if its
        // times differ.
        return container.containsKey(entry.getId());
    }

    public static boolean check(String eventId) {
        return container.containsKey(eventId);
    }

    /**
     * check if event is in time to be saved to myGames
     * @param entry event
     * @return true if event is in time to be saved
     */
    public static boolean checkDay(MyGamesEventEntity entry) {
        return checkDay(entry.getStartTime(), entry.getEndTime());
    }

    public static boolean checkDay(MyGames.Entry entry) {
        return checkDay(Entry.startTimeOf(entry), Entry.endTimeOf(entry));
    }

    public static void postSave() {
        // always runs in UI thread
        if (mainHandler.getLooper().getThread() == Thread.currentThread()) {
            save();
        } else {
            mainHandler.post(MyGames::save);
        }
    }

    /**
     * Concatenates the cached parsed data of the entries that still hold valid data, and builds
     * one feed per such entry for the updater settings.
     */
    public static Pair<StringBuilder, EventListUpdater.Settings> getCachedMyGamesFeedWithSettings() {
        StringBuilder feed = new StringBuilder();
        Set<MyGameFeed> feeds = new HashSet<>();
        for (Entry e: container.values()) {
            if (e.hasData()) {
                // validateData(null) clears data whose age is not the current midnight, so stale
                // entries are left out of both the text and the feeds and will need a fresh
                // request.
                if (e.validateData(null)) {
                    feed.append(Entry.parsedDataOf(e));
                    feeds.add(FeedFactory.makeMyGameFeed(e.getId(), Sports.getById(Entry.sportIdOf(e)), DayResolver.INSTANCE.getDay(ServerTime.INSTANCE, Entry.startTimeOf(e), Entry.endTimeOf(e)), Entry.isDuelOf(e), Config.INSTANCE));
                }
            }
        }
        return new Pair<StringBuilder, EventListUpdater.Settings>(feed, new SettingsImpl(feeds));
    }

    /**
     * Unlike the cached variant, it returns one feed for every entry, whether or not the entry
     * holds data.
     */
    public static Set<MyGameFeed> getEventsWithFeedsToRequest() {
        Set<MyGameFeed> feeds = new HashSet<>();
        for (Entry e: container.values()) {
            Sport sport = Sports.getById(Entry.sportIdOf(e));
            // Sports.getById may find no sport for an unknown id; the result is passed to the
            // factory as it is.
            feeds.add(FeedFactory.makeMyGameFeed(e.getId(), sport, DayResolver.INSTANCE.getDay(ServerTime.INSTANCE, Entry.startTimeOf(e), Entry.endTimeOf(e)), Entry.isDuelOf(e), Config.INSTANCE));
        }
        return feeds;
    }

    private static String keyOf(Entry entry) {
        return Entry.keyOf(entry);
    }

    /**
     * get stored data
     */
    public static void postLoad() {
        // always runs in UI thread
        if (mainHandler.getLooper().getThread() == Thread.currentThread()) {
            load();
        } else {
            mainHandler.post(MyGames::load);
        }
    }

    /**
     * Adds all entries to storage
     */
    private static void save() {
        JSONArray json = new JSONArray();
        DataStorage storage = null;
        // When the logged user's data is to be synced, the local user storage is written;
        // otherwise the general storage. loadLocalData always reads the general storage.
        if (User.LsidDataSync.MY_GAMES.isDataLoggedUserToSync()) {
            storage = storageManager.getLocalUserStorage();
        } else {
            storage = storageManager.getStorage();
        }
        // Opens a batch on the chosen storage; endMassEditMode below closes it once the JSON array
        // is written.
        storage.beginMassEdit();

        if (User.LsidDataSync.MY_GAMES.canSaveToLsid()) {
            MY_GAMES_LSID_DATA_HANDLER.save();
        }

        for (Map.Entry<String, Entry> entry : container.entrySet()) {
            // serialize() also runs validateData, so stale cached data is cleared from the entry
            // as well as left out of the stored string.
            json.put(entry.getValue().serialize());
        }

        storage.putString(containerKey, json.toString());
        storage.endMassEditMode();
        // Runs only after the local write has been closed, so the sync state is updated after the
        // data is stored.
        User.LsidDataSync.MY_GAMES.doAfterSaveToLocal();
        CustomKeysLogger.CustomKeysLoggerProvider.INSTANCE.get().logMygamesCount(count());
    }

    /**
     * Called for each entry read from storage
     */
    static interface OnEntryLoaded {
        void onLoaded(Entry entry);
    }

    private static boolean loaded;
    private static final Object loadLock = new Object();

    /**
     * Loads entries from storage to this instance
     */
    private static void load() {
        // Loads do not overlap. The map and all tagged channels are cleared first, so every load
        // rebuilds both from storage.
        synchronized (loadLock) {
            container.clear();
            PushFactory.shared().removeAllChannelByTag(PUSH_CHANNELS_TAG);
            // LSID entries are added before local data, because onEntryLoadedLsid keeps only local
            // entries that already have an LSID counterpart.
            if (User.LsidDataSync.MY_GAMES.canLoadFromLsid()) {
                MY_GAMES_LSID_DATA_HANDLER.load();
            }

            loadLocalData(User.getInstance().userRepository.isUserLoggedIn() ? onEntryLoadedLsid : onEntryLoaded);

            // Channels were added one by one during loading; a single updateSubscribes applies
            // them all.
            PushFactory.shared().updateSubscribes();
            changed();
            // Set last; pushSubscribeAll asks for a load instead of subscribing while this is
            // false.
            loaded = true;
        }
    }

    /**
     * Same 500 check as isLimitReached(), but against any given map, so the LSID handler's
     * container can be checked too.
     */
    private static boolean isLimitReached(Map<String, Entry> container) {
        return container.size() >= LIMIT;
    }


    private static void loadEventsDataFromJson(String json, OnEntryLoaded onLoadOne) {
        JSONArray jsonArray;
        try {
            // Text that does not parse as a JSON array is treated as an empty list, so nothing is
            // loaded.
            jsonArray = new JSONArray(json);
        } catch (JSONException e) {
            jsonArray = new JSONArray();
        }

        for (int i=0; i<jsonArray.length(); ++i) {
            Entry entry = null;
            try {
                final String data = jsonArray.getString(i);
                // The Entry constructor throws on a string that yields neither nine delimited
                // parts nor a usable semicolon layout; such elements are logged at debug level and
                // skipped, and loading goes on.
                entry = new MyGames.Entry(data);
            } catch (Exception e) {
                Kocka.getLogger().log(Level.DEBUG, manager -> manager.log("Deserialize cache entry error: " + e.getMessage()));
            }
            if (entry != null) {
                onLoadOne.onLoaded(entry);
            }
        }
    }

    private static void loadLocalData(OnEntryLoaded entryLoadedHandler) {
        // Reads the JSON array that save writes under containerKey.
        String json = MyGames.storageManager.getStorage().getString(containerKey);
        loadEventsDataFromJson(json, entryLoadedHandler);
    }

    public static void removeEvents(Set<String> eventIds) {
        // Delegates to the container manager, whose callback calls changed once the removals are
        // done.
        entryContainerManager.removeEntries(eventIds);
    }

    private static void remove(MyGamesEventEntity eventEntry) {
        remove(eventEntry.getId());
    }

    /**
     * Removes the entry and its channel, then saves and notifies listeners.
     */
    protected static void remove(String key) {
        softRemove(key);
        changed();
    }

    private static void softRemove(String key) {
        // The channel name needs the stored entry's key, so this runs before the map removal; the
        // key is expected to be present in the map.
        PushFactory.shared().removeChannel(new Channel(Config.INSTANCE.getApp().getLanguage() + "_" +
                Entry.keyOf(container.get(key)), PUSH_CHANNELS_TAG));
        PushFactory.shared().updateSubscribes();
        // No changed call here, so updateEvents can remove several entries and notify only once.
        container.remove(key);
    }

    public static boolean checkDay(int startTime, int endTime) {
        // The day comes from the server-time-based DayResolver, so both adding and loading use the
        // same clock to judge the window.
        int day = DayResolver.INSTANCE.getDay(ServerTime.INSTANCE, startTime, endTime);
        return validator.isValid(day);
    }

    public static void updateEventsWithParsedData(Map<String, MyGameEntityWithParsedData> events) {
        boolean hasChanged = false;
        for (MyGames.Entry entry : container.values()) {
            // Events are looked up by entry key; entries with no matching event stay as they are.
            MyGameEntityWithParsedData event = events.get(keyOf(entry));
            if (event == null) continue;
            boolean thisEventHasChanged = entry.update(event);
            if (thisEventHasChanged) hasChanged = true;
        }
        if(hasChanged) {
            // Saves and notifies only once, however many entries changed.
            MyGames.changed();
        }
    }

    public static void updateEvents(Map<String, EventWithUpdatedStartTime> events) {
        boolean hasChanged = false;
        for(EventWithUpdatedStartTime event: events.values()) {
            // Only events already in the map are handled; new ids in the input are never added.
            if(!container.containsKey(event.eventId)) continue;
            MyGames.Entry entry = container.get(event.eventId);
            if (MyGames.checkDay(event.startTime, event.endTime)) {
                // update returns true when the serialized form changed; the cached data is then
                // dropped because it was built for the old times.
                if(entry.update(event)) {
                    entry.removeData();
                    hasChanged = true;
                }
            } else {
                // An event moved outside the day window is removed with its channel, and the batch
                // still ends with one changed call.
                MyGames.softRemove(event.eventId);
                hasChanged = true;
            }
        }
        if(hasChanged) {
            MyGames.changed();
        }
    }

    public static void toggle(MyGamesEventEntity eventEntry) {
        if(MyGames.check(eventEntry)) {
            MyGames.remove(eventEntry);
        } else {
            // add may still refuse the new Entry, either at the limit or outside the day window,
            // so a toggle does not always add.
            MyGames.add(new Entry(eventEntry));
        }
    }

    public static void toggle(Entry entry) {
        if(MyGames.check(entry.getId())) {
            MyGames.remove(entry.getId());
        } else {
            MyGames.add(entry);
        }
    }

    public static int count() {
        return container.size();
    }

    public static boolean isLimitReached() {
        return container.size() >= LIMIT;
    }

    public static List<Entry> getAll() {
        // A copy, so callers may change the list without touching the map.
        return new ArrayList<>(container.values());
    }

    public static Set<String> getEventIds() {
        // The live key set of the map, so it reflects later adds and removals.
        return container.keySet();
    }

    public static int getVersion() {
        return dataChangeCounter;
    }

    /**
     * Shared mutable list; the LSID handler reads and clears it directly.
     */
    static List getOutOfDateGameKeys() {
        return outOfDateGameKeys;
    }

    static void subscribeAll(String language) {
        pushSubscribeAll(language);
    }

    static void unsubscribeAllForSettings() {
        pushUnsubscribeAll();
    }

    private static void runOnChangeCallbacks() {
        // Bumped before listeners run, so a listener that reads getVersion sees the new value.
        ++dataChangeCounter;
        for(CallbacksHandler callback: callbacks.values()) {
            callback.run();
        }
    }

    public static int removeCallbacks(MyGames.Callbacks callback) {
        // A null callback is ignored and the current version is still returned.
        if (callback != null) {
            callbacks.remove(callback);
        }
        return dataChangeCounter;
    }

    private static void pushSubscribeAll(String language) {
        // Before the first load, a load is requested instead; it adds channels in the configured
        // app language, not the one passed here.
        if(!loaded) {
            postLoad();
        } else {
            for (final Entry entry : container.values()) {
                PushFactory.shared().addChannel(new Channel(language + "_" + keyOf(entry), PUSH_CHANNELS_TAG));
            }
            PushFactory.shared().updateSubscribes();
        }
    }

    private static void pushUnsubscribeAll() {
        // Drops every channel tagged "MyGames" and applies the change; the map itself is kept.
        PushFactory.shared().removeAllChannelByTag(PUSH_CHANNELS_TAG);
        PushFactory.shared().updateSubscribes();
    }

    private static void addEntryFromLoad(Map<String, Entry> container, Entry entry, Push push) {
        // In window and below the limit the entry is stored and subscribed; at 500 entries it is
        // dropped with no record; outside the window it is not stored but its LSID path is
        // recorded, for example "mygames.data.g_1_abc", for cleanup.
        if (MyGames.checkDay(Entry.startTimeOf(entry), Entry.endTimeOf(entry))) {
            if (isLimitReached(container)) return;
            if (push != null) push.addChannel(new Channel(Config.INSTANCE.getApp().getLanguage() + "_" + keyOf(entry), PUSH_CHANNELS_TAG));
            container.put(entry.getId(), entry);
        } else {
            outOfDateGameKeys.add(LSIDPath + "." + Entry.keyForLsidOf(entry));
        }
    }

    /**
     * Class that represents one simple MyGames Entry
     */
    public static class Entry {
        /**
         * Field names in an entry's LSID JSON object, written by serializeForLsid and read by
         * getEntryFromLsid.
         */
        private final static String lsidIsDuelKey = "is_duel";
        private final static String lsidStartTimeKey = "AD";
        private final static String lsidEndTimeKey = "AP";
        /**
         * Group 1 is the sport id and group 2 the event key: "g_1_abc" gives sport 1 and key
         * "abc".
         */
        private final static String lsidRegEx = "g_([0-9]+)_(.+)";
        /**
         * Separator between the nine serialized fields; a per-instance field built from fixed
         * UTF-8 bytes.
         */
        private final String SERIALIZER_DELIMITER = new String(new byte[] {-12, -128, -128, -127}, StandardCharsets.UTF_8);
        /**
         * Field order written by serialize and read by the string constructor, matching the index
         * comment below.
         */
        private final static int SERIALIZED_PARTS_COUNT = 9;
        private final static int SERIALIZED_FIELD_POS_VERSION = 0;
        private final static int SERIALIZED_FIELD_POS_KEY = 1;
        private final static int SERIALIZED_FIELD_POS_SPORT_ID = 2;
        private final static int SERIALIZED_FIELD_POS_START_TIME = 3;
        private final static int SERIALIZED_FIELD_POS_END_TIME = 4;
        private final static int SERIALIZED_FIELD_POS_DATA_AGE = 5;
        private final static int SERIALIZED_FIELD_POS_TEMPLATE_ID = 6;
        private final static int SERIALIZED_FIELD_POS_IS_DUEL = 7;
        private final static int SERIALIZED_FIELD_POS_DATA = 8;
        /**
         * Positions in the semicolon-separated layout read by tryDeserializeFromVersionPrior3_12;
         * the template id sits at index 6.
         */
        private final static int OLD_SERIALIZED_FIELD_POS_KEY = 0;
        private final static int OLD_SERIALIZED_FIELD_POS_SPORT_ID = 1;
        private final static int OLD_SERIALIZED_FIELD_POS_START_TIME = 2;
        private final static int OLD_SERIALIZED_FIELD_POS_END_TIME = 3;
        private final static int OLD_SERIALIZED_FIELD_POS_TEMPLATE_ID = 6;


        private String key;
        private String parsedData;
        private int sportId;
        private int startTime;
        private int endTime;
        /**
         * Midnight millis of the day the cached data was set, or 0 when there is no data;
         * validateData compares it with the current midnight.
         */
        private long dataAge;
        private String templateId;
        private final boolean isDuel;

        /**
         * 0   version
         * 1   key
         * 2   sportId
         * 3   startTime
         * 4   endTime
         * 5   dataAge
         * 6   template id
         * 7   isDuel
         * 8   data
         */

        /**
         * split serialized entry into its parts, falling back to the format prior to 3.12
         * @param serializedData serialized entry
         */
        private String[] getSerializedParts(String serializedData) {
            // Limit -1 keeps trailing empty strings: an entry serialized with no data ends in an
            // empty field, and without it the split would give eight parts and wrongly take the
            // fallback.
            String[] serializedParts = serializedData.split(SERIALIZER_DELIMITER, -1);
            if (serializedParts.length == SERIALIZED_PARTS_COUNT) {
                return serializedParts;
            } else {
                return tryDeserializeFromVersionPrior3_12(serializedData);
            }
        }

        /**
         * The end time is written only when non-zero; getEntryFromLsid's optInt then reads a
         * missing end time back as 0.
         */
        private JSONObject serializeForLsid() {
            JSONObject eventData = new JSONObject();
            try {
                eventData.put(lsidStartTimeKey, this.startTime);
                if (this.endTime != 0) eventData.put(lsidEndTimeKey, this.endTime);
                eventData.put(lsidIsDuelKey, isDuel ? 1 : 0);
            } catch (JSONException e) {
                return null;
            }
            return eventData;
        }

        static Entry getEntryFromLsid(String event, JSONObject data) {
            if (event.matches(lsidRegEx) && data.has(lsidStartTimeKey)) {
                int sportId = Integer.parseInt(event.replaceAll(lsidRegEx, "$1"));
                Sport sport = Sports.getById(sportId);
                if (sport == null) return null;

                // -1 marks an object with no duel flag, in which case the key length and sport
                // decide instead.
                int dataIsDuel = data.optInt(lsidIsDuelKey, -1);
                String key = event.replaceAll(lsidRegEx, "$2");
                boolean isDuel = dataIsDuel != -1 ? dataIsDuel == 1 : resolveIsDuelFromSportAndIdLength(sport, key);
                return new Entry(key, sportId, data.optInt(lsidStartTimeKey), data.optInt(lsidEndTimeKey), isDuel);
            } else {
                return null;
            }
        }

        /**
         * Any result other than nine parts, such as the empty array returned for under four
         * fields, an unknown sport or an empty key, makes the string constructor throw.
         */
        private String[] tryDeserializeFromVersionPrior3_12(String serializedData) {
            String[] split = serializedData.split(";", -1);
            if (split.length < 4) {
                return new String[0];
            }
            String templateId = null;
            if (split.length > OLD_SERIALIZED_FIELD_POS_TEMPLATE_ID) {
                templateId = split[OLD_SERIALIZED_FIELD_POS_TEMPLATE_ID];
                if (templateId.isEmpty()) {
                    templateId = null;
                }
            }
            String key = split[OLD_SERIALIZED_FIELD_POS_KEY];
            int olsSportId = NumberUtils.parseIntSafe(split[OLD_SERIALIZED_FIELD_POS_SPORT_ID]);
            Sport sport = Sports.getById(olsSportId);

            if (sport == null || key == null || key.isEmpty()) {
                return new String[0];
            }

            int startTime = NumberUtils.parseIntSafe(split[OLD_SERIALIZED_FIELD_POS_START_TIME]);
            int endTime = NumberUtils.parseIntSafe(split[OLD_SERIALIZED_FIELD_POS_END_TIME]);
            // The empty version field makes the constructor stop before reading data age and data,
            // so entries in this layout never keep cached data.
            return new String[] {
                    "",
                    key,
                    olsSportId + "",
                    startTime + "",
                    endTime + "",
                    "0",
                    templateId == null ? "" : templateId,
                    resolveIsDuelFromSportAndIdLength(sport, key) ? "1" : "0",
                    ""
            };
        }

        /**
         * A 16-character key is always a non-duel; any other length is a duel unless the sport
         * sets the non-duel URL override.
         */
        private static boolean resolveIsDuelFromSportAndIdLength(Sport sport, String key) {
            int keyLength = key.length();
            return keyLength != NO_DUEL_WITH_STAGE_EVENT_ID_LENGTH && !sport.useMyGamesNonDuelUrlOverride();
        }

        public Entry(String key, int sportId, int startTime, int endTime, boolean isDuel) {
            this.key = key;
            this.sportId = sportId;
            this.startTime = startTime;
            this.endTime = endTime;
            this.isDuel = isDuel;
        }

        /**
         * Returns true when the new serialized form differs from oldValue; callers capture
         * oldValue before any change, so data changes count as well as field changes.
         */
        protected boolean update(String oldValue, String key, int sportId, int startTime, int endTime, String templateId) {
            this.key = key;
            this.sportId = sportId;
            this.startTime = startTime;
            this.endTime = endTime;
            this.templateId = templateId;
            return !oldValue.equals(serialize());
        }

        public Entry(MyGamesEventEntity entry) {
            // Instances of NoDuelEventEntity become non-duel entries; every other entity is
            // treated as a duel.
            this(entry.getId(), entry.getSportId(), entry.getStartTime(), entry.getEndTime(), !(entry instanceof NoDuelEventEntity), entry.getTemplateId());
        }

        /**
         * @param key event id
         * @param sportId id of sport of that event
         * @param startTime startTime of that event
         * @param endTime endTime of that event
         * @param isDuel whether the event is a duel
         */
        public Entry(String key, int sportId, int startTime, int endTime, boolean isDuel, String templateId) {
            this.key = key;
            this.sportId = sportId;
            this.startTime = startTime;
            this.endTime = endTime;
            this.isDuel = isDuel;
            this.templateId = templateId;

            this.parsedData = null;
            this.dataAge = 0;
        }

        /**
         * constructor from serialized entry
         * @param serializedData parsed event entry serialized to said format
         */
        public Entry(String serializedData) {
            String[] ps = getSerializedParts(serializedData);
            // Fewer or more than nine parts after both layouts were tried means the string is
            // unusable, and the constructor throws.
            if (ps.length != SERIALIZED_PARTS_COUNT) throw new RuntimeException("Bad serialized entry used! (" + serializedData + ")");
            key = ps[SERIALIZED_FIELD_POS_KEY];
            sportId = NumberUtils.parseIntSafe(ps[SERIALIZED_FIELD_POS_SPORT_ID]);
            isDuel = ps[SERIALIZED_FIELD_POS_IS_DUEL].equals("1");
            startTime = NumberUtils.parseIntSafe(ps[SERIALIZED_FIELD_POS_START_TIME]);
            endTime = NumberUtils.parseIntSafe(ps[SERIALIZED_FIELD_POS_END_TIME]);
            templateId = ps[SERIALIZED_FIELD_POS_TEMPLATE_ID];
            if (templateId.isEmpty()) templateId = null;
            String version = ps[SERIALIZED_FIELD_POS_VERSION];
            // If the stored version differs from the running app's git version, data age and data
            // are not read and stay at 0 and null.
            if (!Config.INSTANCE.getProject().getAppGitVersion().equals(version)) return;

            dataAge = Long.parseLong(ps[SERIALIZED_FIELD_POS_DATA_AGE]);
            // dataAge was just read from storage, so validation keeps data only if it was saved on
            // the current midnight; setData then stamps the same midnight again.
            if(validateData(null)) {
                setData(ps[SERIALIZED_FIELD_POS_DATA]);
            }
        }

        public boolean isDuel() {
            return isDuel;
        }

        /**
         * make data and data age for event
         * @param data parsed data to save
         */
        public void setData(String data) {

            this.parsedData = data;
            // The age is the current midnight, so the data stays valid until the next midnight
            // moves that value.
            this.dataAge = MidnightResolver.INSTANCE.getMidnightMillisFromCurrentTime(ServerTime.INSTANCE);
        }

        /**
         * check if entry has data stored
         * @return true if entry has data
         */
        public boolean hasData() {
            return parsedData != null;
        }

        /**
         * remove stored data and data age
         */
        public void removeData() {
            this.parsedData = null;
            this.dataAge = 0;
        }

        /**
         * validate stored data (when is older than actual day, data is removed)
         * @return valid data
         */
        public boolean validateData(MyGamesEventEntity myGameEntity) {
            boolean dataInvalidated = false;
            // Data set yesterday carries yesterday's midnight, which differs from today's
            // midnight, so it is cleared here.
            long midnightMillisFromCurrentTime = MidnightResolver.INSTANCE.getMidnightMillisFromCurrentTime(ServerTime.INSTANCE);
            if(midnightMillisFromCurrentTime != dataAge) {
                dataInvalidated = true;
            } else if(myGameEntity != null && !myGameEntity.myGamesCacheEnabled()) {
                dataInvalidated = true;
            }
            if(dataInvalidated) {
                Kocka.log(Level.INFO, manager -> manager.log("EventEntry(" + getId() + ") data invalidated"));
                // Validation has a side effect: invalid data is removed from the entry, not just
                // reported.
                removeData();
                return false;
            }
            return true;
        }

        /**
         * serialize entry, entry data and data age
         * @return serialized {@link MyGames.Entry}
         */
        public String serialize() {
            // Stale data is stored as an empty field; validateData also clears it from this entry.
            String dataToSerialize = 
                (hasData() && validateData(null))
                    ? parsedData
                    : "";

            // The app's git version goes first so the constructor can throw out cached data
            // written by any other build.
            return Config.INSTANCE.getProject().getAppGitVersion()
                    + this.SERIALIZER_DELIMITER + this.key
                    + this.SERIALIZER_DELIMITER + this.sportId
                    + this.SERIALIZER_DELIMITER + this.startTime
                    + this.SERIALIZER_DELIMITER + this.endTime
                    + this.SERIALIZER_DELIMITER + this.dataAge
                    + this.SERIALIZER_DELIMITER + (templateId != null ? templateId : "")
                    + this.SERIALIZER_DELIMITER + (isDuel ? '1' : '0')
                    + this.SERIALIZER_DELIMITER + dataToSerialize;
        }

        public MyGame convert() {
            // A null template id is passed on as an empty string.
            return new MyGame(key, sportId, startTime, endTime, dataAge, templateId == null ? "" : templateId, isDuel);
        }

        public boolean update(EventWithUpdatedStartTime eventWithUpdatedStartTime) {
            // Keeps the current template id; only id, sport and times come from the updated event.
            return update(this.serialize(), eventWithUpdatedStartTime.eventId, eventWithUpdatedStartTime.sportId, eventWithUpdatedStartTime.startTime, eventWithUpdatedStartTime.endTime, templateId);
        }

        public boolean update(MyGameEntityWithParsedData myGameEntity) {
            // Captured before setData or removeData, so a change of cached data alone makes the
            // method return true.
            String oldValue = this.serialize();
            MyGamesEventEntity entity = myGameEntity.getMyGamesEventEntity();
            if (!entity.hasLeague()) {
                // events without league get no stored data
                removeData();
                Kocka.logToCrashlytics(Level.ERROR, manager -> manager.log("Invalid event("+ entity.getId() +") without league!"));
            } else {
                setData(myGameEntity.getParsedData());
                // The entity's cache flag can clear the data just set.
                validateData(entity);
            }

            // An existing template id is kept; the entity's id is used only when none is set.
            String templateId = this.templateId;
            if (templateId == null) {
                templateId = entity.getTemplateId();
            }
            return update(oldValue, entity.getId(), entity.getSportId(), entity.getStartTime(), entity.getEndTime(), templateId);
        }

        public void update(Entry entry) {
            // Only the times are copied; key, data, template and duel flag stay as they are.
            this.startTime = entry.startTime;
            this.endTime = entry.endTime;
        }

        public int getStartTime() {
            return startTime;
        }

        public int getSportId() {
            return sportId;
        }

        public String getId() {
            return key;
        }

        public int getDay() {
            return DayResolver.INSTANCE.getDay(ServerTime.INSTANCE, startTime, endTime);
        }

        private String getKeyForLsid() {
            // The same "g_<sportId>_<key>" form that lsidRegEx parses, e.g. sport 1 and key "abc"
            // give "g_1_abc".
            return "g_" + sportId + "_" + key;
        }

        /*
            Static accessors to Entry fields used by MyGames and its LSID data handler
         */

        static int startTimeOf(Entry entry) {
            return entry.startTime;
        }
        static int endTimeOf(Entry entry) {
            return entry.endTime;
        }
        static String keyOf(Entry entry) {
            return entry.key;
        }
        static String keyForLsidOf(Entry entry) {
            return entry.getKeyForLsid();
        }
        static JSONObject serializeForLsidOf(Entry entry) {
            return entry.serializeForLsid();
        }
        static boolean isDuelOf(Entry entry) {
            return entry.isDuel;
        }
        static String parsedDataOf(Entry entry) {
            return entry.parsedData;
        }
        static int sportIdOf(Entry entry) {
            return entry.sportId;
        }
    }

    public static class Callbacks implements Runnable {
        public void onChange() {}
        /**
         * Final, so subclasses react through onChange while the runnable contract stays fixed.
         */
        public final void run() {
            onChange();
        }
    }

    /**
     * Key of the stored JSON array of serialized entries, shared by save and loadLocalData.
     */
    private final static String containerKey = "containerKeyJson";
    public static void importFromMigration(List<MyGame> myGamesData, String language) {
        // Imported entries replace the whole map and skip the day and limit filters; changed is
        // not called, so listeners do not run and the version is not bumped.
        container.clear();
        Entry entry;
        for (MyGame myGame : myGamesData) {
            entry = new Entry(
                    myGame.getId(),
                    myGame.getSportId(),
                    myGame.getStartTime(),
                    myGame.getEndTime(),
                    myGame.isDuel(),
                    myGame.getTemplateId()
            );
            container.put(entry.getId(), entry);
        }
        postSave();
        // If nothing was loaded yet, this requests a load instead, which rebuilds the map from
        // storage after the save above has run.
        pushSubscribeAll(language);
    }

    public static void setValidator(MyGamesValidator validator) {
        // The new validator applies to every later checkDay call, including those made while
        // loading.
        MyGames.validator = validator;
    }
}
