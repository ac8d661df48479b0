/*
 * Keeps the user's favourite teams as a map from participant id to Entry, and keeps one push
 * channel per team, named language + "_TEAM_" + id, in step with that map. On each save and load,
 * User.LsidDataSync.MY_TEAMS decides where the data lives: the user data store, through
 * MyTeamsLsidDataHandler, or SharedPreferences, as a JSON array of "id;sportId" strings. init()
 * must run before any load or save, because it creates the preferences and the handler. A user
 * data change triggers postLoad, which reloads on the main thread. Every change that passes
 * through changed() saves, bumps the version counter, runs the registered callbacks and reports
 * the team count to analytics.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.GlobalTypes;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.lsid.LsidDataHandler;
import eu.ralravik.RalraVik_cz.lsid.StorageEntry;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.net.updater.feed.FeedFactory;
import eu.ralravik.RalraVik_cz.push.PushFactory;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.SportAndSportTypeParamsIntersection;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.CallbacksHandler;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.mobileServices.analytics.AnalyticsProvider;
import eu.ralravik.javalib.net.updater.event.list.feed.MyTeamsFeed;
import eu.ralravik.javalib.push.Channel;
import eu.ralravik.javalib.push.Push;
import eu.ralravik.multiplatform.data.favourites.MyTeam;
import eu.ralravik.sharedlib.utils.NumberUtils;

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

public class MyTeams {

    /**
     * Every team channel carries this tag, so removeAllChannelByTag can drop all of them in one
     * call.
     */
    public final static String PUSH_CHANNELS_TAG = "MyTeams";
    private static final String LSIDKey = "myTeams";
    private boolean initialized;
    private SharedPreferences prefs;
    /**
     * Keyed by Entry.keyOf, which is the participant id itself, so one participant can appear only
     * once whatever its sport.
     */
    private HashMap<String, Entry> container;
    private MyTeamsLsidDataHandler MY_TEAMS_LSID_DATA_HANDLER;
    private static final String sotrageKey = "myTeamsStorrage2";
    private static final String containerKey = "containerKeyJson";
    private static MyTeams instance;
    /**
     * Keyed by the callback object, so a callback registered twice keeps its first handler.
     */
    private final ConcurrentHashMap<Callbacks, CallbacksHandler> callbacks =
            new ConcurrentHashMap<Callbacks, CallbacksHandler>();
    /**
     * isLimitReached is true once the size reaches 100, so loading and toggling stop adding at 100
     * teams.
     */
    private static final int LIMIT = 100;
    /**
     * Incremented on each runOnChangeCallbacks, and returned by getVersion and removeCallbacks, so
     * callers can tell whether the data changed since they last looked.
     */
    private int dataChangeCounter;
    /**
     * Registered with User under LSIDKey in init, so any change to that user data reloads the
     * teams.
     */
    private final User.DataCallback dataCallback = new User.DataCallback() {
        @Override
        public void dataChanged() {
            super.dataChanged();
            postLoad();
        }
    };

    /**
     * Serializes load calls only; save does not take this lock.
     */
    private final Object loadLock = new Object();

    /**
     * Bound to the main looper; postLoad and postSave use it to run load and save on the main
     * thread.
     */
    private final Handler mainHandler  = new Handler(App.getContext().getMainLooper());

    public MyTeams() {
        container = new HashMap<>();
    }

    public static MyTeams getInstance() {
        if (instance == null) {
            instance = new MyTeams();
        }
        return instance;
    }

    public void addCallbacks(Callbacks callbacks) {
        if (!this.callbacks.containsKey(callbacks)) {
            this.callbacks.put(callbacks, new CallbacksHandler(callbacks));
        }
    }

    /**
     * Ids that are not exactly 8 characters are logged and skipped; each remaining id gets one
     * feed, and the set drops duplicate feeds.
     */
    public HashSet<MyTeamsFeed> getTeamsToLoad() {
        HashSet<MyTeamsFeed> ret = new HashSet<>();
        for (Entry e : container.values()) {
            if (Entry.participantIdOf(e).length() != 8) {
                Kocka.log(Level.WARNING, kocka -> kocka.log("Bad participant id: " + Entry.participantIdOf(e) + " when participantIds for MyTeams!"));
                continue;
            }
            ret.add(FeedFactory.makeMyTeamsFeed(Entry.participantIdOf(e)));
        }

        return ret;
    }

    /**
     * Calls init first so the preferences and handler exist, then replaces every team with the
     * migrated list. No limit check applies here, and it subscribes with the given language rather
     * than the configured one. It does not call changed, so the version and callbacks stay
     * untouched.
     */
    public void importFromMigration(List<MyTeam> myTeams, String language) {
        init();
        container.clear();
        for (MyTeam mt : myTeams) {
            container.put(mt.getId(), Entry.makeEntry(mt.getId(), mt.getSportId()));
        }

        postSave();
        pushSubscribeAll(language);
    }

    public synchronized void init() {
        if (!initialized) {
            prefs = App.getContext().getSharedPreferences(sotrageKey, Context.MODE_PRIVATE);
            // Replaces the map built by the constructor, so anything added before init is dropped;
            // the handler below shares this new map, so its load fills container directly.
            container = new HashMap<>();
            MY_TEAMS_LSID_DATA_HANDLER = new MyTeamsLsidDataHandler(LSIDKey, container, PushFactory.shared());
            // When the global MYTEAMS push type is switched, every team channel is subscribed or
            // removed to match.
            PushNotificationSettings.getInstance().setOnGlobalTypeChangeCallback(
                    GlobalTypes.MYTEAMS,
                    new eu.ralravik.RalraVik_cz.data.pushNotificationSettings.Callbacks() {
                        @Override
                        public void run(boolean isActive) {
                            if (isActive) {
                                MyTeams.getInstance().pushSubscribeAll(Config.INSTANCE.getApp().getLanguage());
                            } else {
                                MyTeams.getInstance().pushUnsubscribeAll();
                            }
                        }
                    }
            );
            initialized = true;
            User.getInstance().addDataCallback(this.dataCallback, LSIDKey);
        }
    }

    /**
     * The stored value is a JSON object keyed by sport id, and each sport object maps keys such as
     * "3_AbCd1234" (sportId_participantId) to true.
     */
    static class MyTeamsLsidDataHandler extends LsidDataHandler<String, Entry> {

        final Push push;

        public MyTeamsLsidDataHandler(String LSIDKey, Map<String, Entry> container, Push push) {
            super(LSIDKey, container);
            this.push = push;
        }

        @Override
        protected void load() {
            // Any root value that is not a JSONObject leaves the map empty.
            Object o = getUserDataHandler().getData(null);
            if (o instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) o;
                // take every sport
                Iterator<String> iter = jsonObject.keys();
                while (iter.hasNext()) {
                    String sportKey = iter.next();
                    int sportId = NumberUtils.parseIntSafe(sportKey);

                    SportAndSportTypeParamsIntersection sport = Sports.getById(sportId);
                    // if sport found and its my team enabled
                    if (sport != null && sport.isMyTeamsEnabled()) {
                        JSONObject sportJson = jsonObject.optJSONObject(sportKey);
                        Iterator<String> eIter = sportJson.keys();

                        while (eIter.hasNext()) {
                            String participantId = eIter.next();
                            // skip used
                            if (participantId.equals("used")) {
                                continue;
                            }
                            // skip false
                            if (!sportJson.optBoolean(participantId)) {
                                continue;
                            }

                            // Example: "3_AbCd1234" becomes Entry("AbCd1234", 3). Keys that fail
                            // to parse throw and are skipped silently.
                            try {
                                Entry e = Entry.makeEntryFromSerializedLsidEntry(participantId);
                                if (e != null) {
                                    // Goes through the singleton so that the 100-team limit and
                                    // the push channel apply to every loaded entry.
                                    MyTeams.getInstance().addEntryFromLoad(getContainer(), e, push);
                                }
                            } catch (Exception ex) {}
                        }
                    }
                }
            }
        }

        @Override
        protected void save() {
            // Clears the stored object first so that removed teams disappear, then writes each
            // team and commits once with storeData.
            getUserDataHandler().updateData(new StorageEntry(new JSONObject()), null);

            for (Entry entry : getContainer().values()) {
                String sportId = "" + Entry.sportIdOf(entry);

                // Example: sport 3, participant AbCd1234 is written as true at the path
                // "3.3_AbCd1234".
                getUserDataHandler().updateData(new StorageEntry(true), sportId + "." + entry.serializeLsid());
            }
            getUserDataHandler().storeData();
        }
    }

    /**
     * The LSID branch delegates to the handler; the local branch writes, for example,
     * ["AbCd1234;3"] under containerKey. The team count is logged in both cases.
     */
    private void save() {
        if (User.LsidDataSync.MY_TEAMS.canSaveToLsid()) {
            MY_TEAMS_LSID_DATA_HANDLER.save();
        }
        // local storrage
         else {
            JSONArray ret = new JSONArray();
            SharedPreferences.Editor editor = prefs.edit();

            for (Map.Entry<String, Entry> entry : container.entrySet()) {
                ret.put(entry.getValue().serialize());
            }

            editor.putString(containerKey, ret.toString());
            editor.apply();
            User.LsidDataSync.MY_TEAMS.doAfterSaveToLocal();
        }
        CustomKeysLogger.CustomKeysLoggerProvider.INSTANCE.get().logMyteamsCount(count());
    }

    private void load() {
        synchronized (loadLock) {
            // Clears the map and every team channel, then refills both, because each loaded entry
            // re-adds its own channel.
            container.clear();

            PushFactory.shared().removeAllChannelByTag(PUSH_CHANNELS_TAG);

            if (User.LsidDataSync.MY_TEAMS.canLoadFromLsid()) {
                MY_TEAMS_LSID_DATA_HANDLER.load();
            }
            // local storrage
            else {
                loadLocalData();
            }

            PushFactory.shared().updateSubscribes();

            // Also saves the freshly loaded data back, and notifies the callbacks.
            changed();
        }
    }

    private void loadLocalData() {
        // A missing key yields "", which fails to parse, so the result is an empty array and
        // nothing is loaded.
        String saved = prefs.getString(containerKey, "");
        JSONArray json;
        try {
            json = new JSONArray(saved);
        } catch (JSONException e) {
            json = new JSONArray();
        }

        for (int i = 0; i < json.length(); ++i) {
            Entry entry;
            try {
                entry = Entry.makeEntryFromSerializedEntry(json.getString(i));
            } catch (Exception e) {
                // Malformed items are skipped and the rest still load.
                continue;
            }
            addEntryFromLoad(container, entry, PushFactory.shared());
        }
    }

    /**
     * Silently ignores the entry once the limit is hit. A null push fills the map only; otherwise
     * the channel uses the configured language.
     */
    private void addEntryFromLoad(Map<String, Entry> container, Entry e, Push push) {
        if (isLimitReached(container)) {
            return;
        }
        container.put(Entry.keyOf(e), e);

        if (push != null) {
            push.addChannel(new Channel(Config.INSTANCE.getApp().getLanguage() + "_TEAM_" + Entry.keyOf(e), PUSH_CHANNELS_TAG));
        }
    }

    /**
     * Order: persist first, then bump the version and run the callbacks, then report the new
     * count.
     */
    private void changed() {
        postSave();
        runOnChangeCallbacks();
        AnalyticsProvider.getInstance().setProperty("my_teams_count", count());
    }

    /**
     * Adds channels with the caller's language, then sends one subscription update; existing
     * channels are not removed first.
     */
    private void pushSubscribeAll(String language) {
        if (container == null) {
            return;
        }

        for (Entry e : container.values()) {
            PushFactory.shared().addChannel(new Channel(language + "_TEAM_" + Entry.keyOf(e), PUSH_CHANNELS_TAG));
        }

        PushFactory.shared().updateSubscribes();
    }

    private void pushUnsubscribeAll() {
        PushFactory.shared().removeAllChannelByTag(PUSH_CHANNELS_TAG);
        PushFactory.shared().updateSubscribes();
    }

    // ----------------
    // GETTERS
    // ----------------

    public int getVersion() {
        return dataChangeCounter;
    }

    public int count() {
        return container.size();
    }

    /**
     * Returns the live map; changes made through it bypass saving, push updates and callbacks.
     */
    public HashMap<String, Entry> getAll() {
        return container;
    }

    public Set<String> ids() {
        return container.keySet();
    }

    public boolean enabled(EventEntity event) {
        return enabled(event.getSport(), event.getParticipantsCount());
    }

    public boolean enabled(Sport sport) {
        return sport.isMyTeamsEnabled();
    }

    public boolean enabled(Sport sport, int participantCount) {
        // Needs the feature flag on, the sport enabled and exactly two participants.
        return Config.INSTANCE.getFeatures().getMyTeamsEnabled() && enabled(sport) && participantCount == 2;
    }

    private boolean isLimitReached(Map<String, Entry> container) {
        return container.size() >= LIMIT;
    }

    public boolean isLimitReached() {
        return isLimitReached(container);
    }

    /**
     * Runs load immediately on the main thread; from any other thread it posts to the main
     * handler, so loading always happens on the main thread.
     */
    public void postLoad() {
        if (mainHandler.getLooper().getThread() == Thread.currentThread()) {
            load();
        } else {
            mainHandler.post(this::load);
        }
    }

    public void postSave() {
        if (mainHandler.getLooper().getThread() == Thread.currentThread()) {
            save();
        } else {
            mainHandler.post(this::save);
        }
    }

    /**
     * Removes the team and its channel, or adds both when under the limit. At the limit it returns
     * before any push update or change notification.
     */
    public void toggleMyTeam(Entry participant) {
        String key = Entry.keyOf(participant.getId());

        if (isMyTeam(participant.getId())) {
            container.remove(key);
            PushFactory.shared().removeChannel(new Channel(Config.INSTANCE.getApp().getLanguage() + "_TEAM_" + key, PUSH_CHANNELS_TAG));
        } else {
            if (isLimitReached()) { return; }

            App.getInstance().survicateManager.get().eventAddMyTeams();

            container.put(key, Entry.makeEntry(participant.getId(), participant.getSportId()));
            PushFactory.shared().addChannel(new Channel(Config.INSTANCE.getApp().getLanguage() + "_TEAM_" + key, PUSH_CHANNELS_TAG));
        }

        PushFactory.shared().updateSubscribes();
        changed();
    }

    public boolean isMyTeam(ParticipantModel participant) {
        return container.containsKey(Entry.keyOf(participant));
    }

    public boolean isMyTeam(String participantId) {
        return container.containsKey(Entry.keyOf(participantId));
    }

    /**
     * Returns the current version so the caller can later compare it with getVersion.
     */
    public int removeCallbacks(Callbacks callback) {
        callbacks.remove(callback);
        return dataChangeCounter;
    }

    public void removeCallbacks() {
        callbacks.clear();
    }

    protected void runOnChangeCallbacks() {
        // Incremented before the callbacks run, so getVersion inside a callback already shows the
        // new value.
        ++dataChangeCounter;
        for (CallbacksHandler call : MyTeams.getInstance().callbacks.values()) {
            call.run();
        }
    }

    /**
     * run is final, so subclasses supply onChange and cannot bypass it.
     */
    public static abstract class Callbacks implements Runnable {

        protected abstract void onChange();

        public final void run() {
            onChange();
        }
    }

    /**
     * An immutable participant-and-sport pair, with two text forms: "id;sport" for local storage
     * and "sport_id" for the user data store.
     */
    public static class Entry {

        private final String participantId;   // participant id
        private final int sportId; // participant sport id

        public Entry(String id, int sportId) {
            this.participantId = id;
            this.sportId = sportId;
        }

        private static String getKey(String id) {
            return id;
        }

        private static String getKey(Entry entry) {
            return getKey(entry.participantId);
        }

        private static String getKey(ParticipantModel model) {
            return getKey(model.getId());
        }

        public static Entry makeEntry(ParticipantModel pm) {
            // Takes the participant's first sport; an empty sports array throws.
            Sport s = pm.getSports()[0];
            return new Entry(pm.getId(), s.getId());
        }

        public static Entry makeEntry(String id, int sportId) {
            return new Entry(id, sportId);
        }

        public static Entry makeEntryFromSerializedEntry(String serializedEntry) {
            // The -1 limit keeps trailing empty parts: "AbCd1234;" splits into two parts and then
            // fails in parseInt, while "a;b;c" has three parts and throws here.
            String[] values = serializedEntry.split(";", -1);
            if (values.length != 2) {
                throw new RuntimeException("Bad serialized entry used! (" + serializedEntry + ")");
            }

            return new Entry(values[0], Integer.parseInt(values[1]));
        }

        public static Entry makeEntryFromSerializedLsidEntry(String serializedEntry) {
            // Rewrites the first "digits_8alphanumerics" match into "id;sport", so "3_AbCd1234"
            // becomes "AbCd1234;3". A string without a match passes through unchanged to the split
            // check.
            serializedEntry = serializedEntry.replaceFirst("([0-9]+)_([a-zA-Z0-9]{8})", "$2;$1");
            return makeEntryFromSerializedEntry(serializedEntry);
        }

        static String participantIdOf(Entry e) {
            return e.participantId;
        }

        static int sportIdOf(Entry e) {
            return e.sportId;
        }

        static String keyOf(Entry entry) {
            return getKey(entry);
        }

        static String keyOf(ParticipantModel pm) {
            return getKey(pm);
        }

        static String keyOf(String id) {
            return getKey(id);
        }

        public String getId() {
            return this.participantId;
        }

        public int getSportId() {
            return this.sportId;
        }

        public String serialize() {
            return participantId + ";" + sportId;
        }

        public String serializeLsid() {
            return sportId + "_" + participantId;
        }


    }
}
