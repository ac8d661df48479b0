/*
 * Keeps one process-wide set of SportEntity objects keyed by sport id, creating them on demand,
 * and derives sorted views for the event list, the top-level menu and the settings menu. Sorted
 * lists are rebuilt lazily: changes set rebuildNeeded, and the next getter or rebuildStructure
 * call re-sorts and hands the menu list to Shortcuts. The user's order of popular sports is saved
 * as JSON in DataStorage and mirrored in a SparseIntArray inside LazySportSortHolder, which is
 * read once and used as the lock for access to it. A shared Updater refreshes the instance, and
 * callers register through weak-reference wrappers that unregister after an event or once the
 * caller is collected.
 */
package eu.ralravik.RalraVik_cz.data;

import android.util.SparseIntArray;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.storage.DataStorage;
import eu.ralravik.RalraVik_cz.utils.shortcuts.Shortcuts;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarSport;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.utils.sort.ListSortImpl;
import eu.ralravik.javalib.utils.sort.LocaleStringComparator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SportListEntity {
    /**
     * Created lazily by getSharedInstance; the updater and the holder class both reach it through
     * that method.
     */
    private static SportListEntity sharedInstance;
    /**
     * Created on the first updateSharedInstance call and then reused for every later call.
     */
    private static Updater<SportListEntity> sharedInstanceUpdater;


    public static final int INVALID_SPORT_SORT = -1;
    private static final String STORAGE_SPORT_SORT_KEY = "sport_sort_key";
    /**
     * Stored orders run 0, 1, 2 and so on, so adding this to an event-list position puts sports
     * without a stored order after those with one while fewer than 500 are stored.
     */
    private static final int DEFAULT_SPORT_SORT_SHIFT = 500;

    private boolean rebuildNeeded = false;

    /**
     * The order here is NOT binding. Before usage sports need to be sorted with the sort in sortedSports!
     */
    private final HashMap<Integer, SportEntity> sports = new HashMap<>();
    /**
     * all sports sorted for the event list
     */
    private ArrayList<SportEntity> sortedSports = new ArrayList<>();
    /**
     * top-level sports sorted for the menu
     */
    private List<SportEntity> sortedSportsForMenu = new ArrayList<>();
    /**
     * sports for settings menu sorted by menu name
     */
    private ArrayList<SportEntity> sortedSportsForSettingsMenu = null;

    private final DataStorage dataStorage;


    private SportListEntity() {
        dataStorage = new DataStorage("sport_list_settings", App.getContext());
    }

    public static SportListEntity getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new SportListEntity();
        }
        return sharedInstance;
    }

    /**
     * Looks up the saved position of the sport's parent, or of the sport itself when it has no
     * parent, so child sports share their parent's order; a miss in the SparseIntArray returns the
     * -1 default and maps to INVALID_SPORT_SORT.
     */
    public static int getStorageSportOrder(Sport sport) {
        ActionBarSport so = getSportForSort(sport);
        // First use of LazySportSortHolder triggers its one-time load from storage, which itself
        // calls getSharedInstance.
        synchronized (LazySportSortHolder.getSort(LazySportSortHolder.getInstance())) {
            int sportId = so.getId();
            return (LazySportSortHolder.getSort(LazySportSortHolder.getInstance()).get(sportId, -1) != -1)
                    ? LazySportSortHolder.getSort(LazySportSortHolder.getInstance()).get(sportId)
                    : INVALID_SPORT_SORT;
        }
    }

    /**
     * Static bridges let the holder's field initializers call these private instance methods.
     */
    static boolean hasStoredSportSortOf(SportListEntity sportList) {
        return sportList.hasStoredSportSort();
    }

    static SparseIntArray readStoredSportSort(SportListEntity sportList) {
        return sportList.readSportSort();
    }

    static Updater getSharedInstanceUpdater() {
        return sharedInstanceUpdater;
    }

    /**
     * Only ids of sports allowed by the build config are read; other stored keys are ignored,
     * missing keys are skipped and a value that is not an int is printed and skipped.
     */
    private SparseIntArray readSportSort() {
        SparseIntArray out = new SparseIntArray();
        JSONObject data = dataStorage.getJSONobject(STORAGE_SPORT_SORT_KEY, new JSONObject());
        for (ActionBarSport sportEnum : Sports.getAllowedSportsFromBuildConfig()) {
            if (sportEnum != null) {
                try {
                    String key = sportEnum.getId() + "";
                    if (data.has(key)) {
                        out.put(sportEnum.getId(), data.getInt(key));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return out;
    }

    /**
     * Reuses one updater for the shared instance, registering the caller's callbacks through a
     * CallbackWrapper that holds them weakly.
     */
    public static SportListEntity updateSharedInstance(SharedUpdaterCallbacks callbacks) {
        // check if updater exist => if not, make it
        if (sharedInstanceUpdater == null) {
            sharedInstanceUpdater = UpdaterFactory.makeSportListUpdater(getSharedInstance());
        }
        CallbackWrapper callbackWrapper = new CallbackWrapper(callbacks);
        // Remove the wrapper left by an earlier call with the same callbacks object, so repeated
        // calls keep one wrapper per caller.
        Callbacks<SportListEntity> oldCallbacks = callbacks.parentCallbacks;
        if (oldCallbacks != null) {
            sharedInstanceUpdater.removeCallbacks(oldCallbacks);
        }
        callbacks.parentCallbacks = callbackWrapper;
        sharedInstanceUpdater.addCallbacks(callbackWrapper);
        // If moveToStarted returns false, refresh is called instead.
        if (!sharedInstanceUpdater.moveToStarted()) {
            sharedInstanceUpdater.refresh();
        }
        return sharedInstance;
    }

    /**
     * Same lookup as getStorageSportOrder, also holding the map's lock.
     */
    public int getPopularSportOrder(Sport sport) {
        ActionBarSport so = getSportForSort(sport);
        int sportId = so.getId();
        synchronized (LazySportSortHolder.getSort(LazySportSortHolder.getInstance())) {
            return (LazySportSortHolder.getSort(LazySportSortHolder.getInstance()).get(sportId, -1) != -1)
                    ? LazySportSortHolder.getSort(LazySportSortHolder.getInstance()).get(sportId)
                    : INVALID_SPORT_SORT;
        }
    }

    /**
     * Returns a copy, so callers can reorder it without changing the cached list.
     */
    public ArrayList<SportEntity> getSortedSports() {
        rebuildStructure();
        return new ArrayList<>(sortedSports);
    }

    public List<SportEntity> getSortedSportsForMenu() {
        rebuildStructure();
        return new ArrayList<>(sortedSportsForMenu);
    }

    /**
     * Built once from the menu list and sorted by collator on menu name; later calls return this
     * same cached list, not a copy.
     */
    public ArrayList<SportEntity> getSortedSportsForSettingsMenu() {
        if (sortedSportsForSettingsMenu != null) {
            return sortedSportsForSettingsMenu;
        }

        sortedSportsForSettingsMenu = new ArrayList<>(getSortedSportsForMenu());
        Collections.sort(sortedSportsForSettingsMenu, (a, b) -> Common.getCollator().compare(a.getMenuName(), b.getMenuName()));

        return sortedSportsForSettingsMenu;
    }

    /**
     * Get sport by sport id, creating it if missing.
     *
     * @param id sport id
     * @return sport entity
     */
    public synchronized SportEntity getSportOrNew(int id) {
        SportEntity sport = this.sports.get(id);
        if (sport == null) {
            // Parents are created first by recursion, which re-enters this synchronized method on
            // the same lock, so the child's SportEntity can link to the parent's sort params.
            ActionBarSport so = Sports.getById(id).getParentSport();
            SportEntity parent = (so != null) ? getSportOrNew(so.getId()) : null;
            sport = new SportEntity(id, parent, Translate.INSTANCE);
            // A new entity starts popular only when a stored order exists for it or its parent.
            sport.setPopular(getStorageSportOrder(sport.getSport()) != INVALID_SPORT_SORT);
            sports.put(sport.getId(), sport);
            rebuildNeeded = true;
        }

        return sport;
    }

    /**
     * Position in event-list order after any pending rebuild; an id with no entity gives -1.
     */
    public int getSportOrder(Sport sport) {
        SportEntity se = sports.get(sport.getId());
        return getSortedSports().lastIndexOf(se);
    }

    /**
     * A stored order of 2 returns 2; with no stored order and event-list position 4 it returns
     * 504.
     */
    public int getSportOrderForSort(Sport sport) {
        int sortInt = getPopularSportOrder(sport);
        return (sortInt != SportListEntity.INVALID_SPORT_SORT) ? sortInt : getSportOrder(sport) + DEFAULT_SPORT_SORT_SHIFT;
    }

    public synchronized boolean hasPopularSports() {
        for (SportEntity sport : sports.values()) {
            if (sport.isPopular()) {
                return true;
            }
        }
        return false;
    }

    public synchronized void rebuildStructure() {
        if (!rebuildNeeded) {
            return;
        }

        // Builds into local lists and assigns the fields only after sorting.
        ArrayList<SportEntity> sortedSports = new ArrayList<>();
        List<SportEntity> sortedSportsForMenu = new ArrayList<>();

        for (SportEntity sport : sports.values()) {
            Sport s = sport.getSport();

            sortedSports.add(sport);

            // Only sports with no parent reach the menu.
            if (s.getParentSport() == null) {
                sortedSportsForMenu.add(sport);
            }
        }

        // Event-list order uses each entity's SortKeyImpl key; menu order uses the A/B prefix key
        // from getSortForMenu.
        new ListSortImpl<>(SportEntity::getSortForEventList, new LocaleStringComparator()).sort(sortedSports);
        this.sortedSports = sortedSports;

        new ListSortImpl<>(SportEntity::getSortForMenu, new LocaleStringComparator()).sort(sortedSportsForMenu);
        this.sortedSportsForMenu = sortedSportsForMenu;

        // Shortcuts get the new menu order on every rebuild.
        Shortcuts.getInstance().setShortcuts(this.sortedSportsForMenu);
        rebuildNeeded = false;
    }

    /**
     * Renumbers popular sports in event-list order from sl, skipping the rest: for X, Y (not
     * popular), Z, X gets 0 and Z gets 1. The map is cleared, refilled and written to storage
     * while holding its lock, so readers that take the lock see either the old or the new order.
     */
    public void saveSportSort(SportListEntity sl) {
        try {
            JSONObject data = new JSONObject();
            int sportSort = 0;
            List<SportEntity> sortedSports = sl.getSortedSports();
            synchronized (LazySportSortHolder.getSort(LazySportSortHolder.getInstance())) {
                LazySportSortHolder.getSort(LazySportSortHolder.getInstance()).clear();
                for (SportEntity s : sortedSports) {
                    if (!s.isPopular()) {
                        continue;
                    }
                    data.put(s.getId() + "", sportSort);
                    LazySportSortHolder.getSort(LazySportSortHolder.getInstance()).put(s.getSport().getId(), sportSort);
                    sportSort++;
                }
                dataStorage.putJSONobject(STORAGE_SPORT_SORT_KEY, data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets every entity to feed popularity and position and forces a rebuild before returning;
     * the stored order is left as it is.
     */
    public synchronized List<SportEntity> setAndGetDefaultSortedSports() {
        for (SportEntity sport : sports.values()) {
            sport.restoreDefaultSettings();
        }
        rebuildNeeded = true;
        return getSortedSports();
    }

    /**
     * The feed value always becomes the entity's default, but replaces the current flag only
     * before the first parse and when no order is stored, so a saved user order wins.
     */
    public void setSportPopularFromFeed(SportEntity sport, boolean popular) {
        sport.setFeedPopular(popular);
        if (!sport.isFirstParsed() && !LazySportSortHolder.hasStoredSportSort) {
            sport.setPopular(popular);
        }
    }

    /**
     * Returns the parent when there is one, so order lookups are made per top-level sport.
     */
    private static Sport getSportForSort(Sport sport) {
        Sport so = sport.getParentSport();
        if (so == null) {
            so = sport;
        }
        return so;
    }

    /**
     * True when anything is stored under the key, even an empty object.
     */
    private boolean hasStoredSportSort() {
        return (dataStorage.getJSONobject(STORAGE_SPORT_SORT_KEY, null) != null);
    }

    public JSONObject exportJson() {
        return dataStorage.getJSONobject(STORAGE_SPORT_SORT_KEY);
    }

    public synchronized SportEntity getSport(int sportId) {
        return sports.get(sportId);
    }

    /**
     * Returns the live map itself, not a copy.
     */
    public HashMap<Integer, SportEntity> getSports() {
        return sports;
    }

    /**
     * Writes only to storage; the holder's map was read from storage when the holder was created.
     */
    public void importJson(JSONObject object) {
        dataStorage.putJSONobject(STORAGE_SPORT_SORT_KEY, object);
    }

    public void requestRebuild() {
        rebuildNeeded = true;
    }

    /**
     * Loads the stored order on first use: the static flag at class init, the SparseIntArray when
     * getInstance first builds the instance.
     */
    private static class LazySportSortHolder {

        private static LazySportSortHolder instance;
        /**
         * Computed once; setSportPopularFromFeed reads it to keep feed popularity from overriding
         * a saved order.
         */
        static boolean hasStoredSportSort = hasStoredSportSortOf(getSharedInstance());
        private final SparseIntArray sort = readStoredSportSort(getSharedInstance());


        public static synchronized LazySportSortHolder getInstance() {
            if (instance == null) {
                instance = new LazySportSortHolder();
            }
            return instance;
        }

        static SparseIntArray getSort(LazySportSortHolder l) {
            return l.sort;
        }
    }

    /**
     * Base for one-shot listeners: each event unregisters this object's wrapper, so an override
     * that skips super keeps receiving events.
     */
    public static class SharedUpdaterCallbacks implements Callbacks<SportListEntity> {
        /**
         * Set by updateSharedInstance to the wrapper registered for this object.
         */
        public Callbacks<SportListEntity> parentCallbacks;

        @Override
        public void onLoadFinished(SportListEntity data) {
            remove();
        }

        @Override
        public void onNetworkError(boolean isConnected) {
            remove();
        }

        @Override
        public void onRefresh() {
            remove();
        }

        @Override
        public void onRestart() {
            remove();
        }

        /**
         * Relies on updateSharedInstance having created the shared updater.
         */
        public final void remove() {
            getSharedInstanceUpdater().removeCallbacks(parentCallbacks);
        }
    }

    /**
     * Holds the caller weakly so the shared updater does not keep it alive.
     */
    private static class CallbackWrapper implements Callbacks<SportListEntity> {
        final WeakReference<SharedUpdaterCallbacks> callbacksWeakReference;

        private CallbackWrapper(SharedUpdaterCallbacks callbacksWeakReference) {
            this.callbacksWeakReference = new WeakReference<>(callbacksWeakReference);
        }

        @Override
        public void onNetworkError(boolean isConnected) {
            // A cleared reference means the caller was collected, so the wrapper removes itself
            // instead of forwarding.
            SharedUpdaterCallbacks c = callbacksWeakReference.get();
            if (c == null) {
                getSharedInstanceUpdater().removeCallbacks(this);
            } else {
                c.onNetworkError(isConnected);
            }
        }

        @Override
        public void onRefresh() {
            SharedUpdaterCallbacks c = callbacksWeakReference.get();
            if (c == null) {
                getSharedInstanceUpdater().removeCallbacks(this);
            } else {
                c.onRefresh();
            }
        }

        @Override
        public void onRestart() {
            SharedUpdaterCallbacks c = callbacksWeakReference.get();
            if (c == null) {
                getSharedInstanceUpdater().removeCallbacks(this);
            } else {
                c.onRestart();
            }
        }

        @Override
        public void onLoadFinished(SportListEntity data) {
            SharedUpdaterCallbacks c = callbacksWeakReference.get();
            if (c == null) {
                getSharedInstanceUpdater().removeCallbacks(this);
            } else {
                c.onLoadFinished(data);
            }
        }
    }
}
