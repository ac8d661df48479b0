/*
 * Lists the user-selectable event sort modes. Each ties a persisted settings id to a translated
 * label, a shared SortBy value and an analytics property. The current mode is cached in a static
 * field: getSelected loads it lazily from Settings, and setSelected updates the cache and the
 * setting together. init registers a settings listener that clears the cache, so the next
 * getSelected reloads the stored id; without init, outside changes to the setting are not seen.
 */
package eu.ralravik.RalraVik_cz.data.event.sort;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.data.event.sort.SortBy;
import eu.ralravik.multiplatform.core.analytics.AnalyticsProperty;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum SortByTypes implements IdentAble<String> {
    /**
     * Labels are translated once, when the enum class is initialised. A later change of language
     * does not update them.
     */
    START_TIME("start_time",
            Translate.INSTANCE.get(R.string.PHP_TRANS_SETTINGS_LIVESCORE_ORDER_BY_MATCH_START_TIME),
            SortBy.START_TIME,
            AnalyticsProperty.SortBy.start_time
    ),
    LEAGUE_NAME("league_name",
            Translate.INSTANCE.get(R.string.PHP_TRANS_SETTINGS_LIVESCORE_ORDER_BY_LEAGUE_NAME),
            SortBy.LEAGUE_NAME,
            AnalyticsProperty.SortBy.league_name
    );

    private static final SortByTypes[] values = values();
    private static SortByTypes selected;
    /**
     * This maps a persisted id string to its constant, and getById uses it to resolve the stored
     * setting.
     */
    private static ParsedKeyByIdent<String, SortByTypes> keysByIdent = new ParsedKeyByIdent<String, SortByTypes>(values, null);

    private final String id;
    private final String label;
    private final SortBy sortBy;
    private final AnalyticsProperty.SortBy analyticsSortBy;

    SortByTypes(String id, String label, SortBy sortBy, AnalyticsProperty.SortBy analyticsSortBy) {
        this.id = id;
        this.label = label;
        this.sortBy = sortBy;
        this.analyticsSortBy = analyticsSortBy;
    }

    public static SortByTypes getSelected() {
        // The cache is null before the first call and after the settings listener fires. In either
        // case the mode is re-read from Settings.
        if (selected == null) {
            String id = Settings.INSTANCE.getString(Settings.Keys.EVENTS_SORT);
            SortByTypes selectedType = getById(id);
            if (selectedType == null) {
                // An id that is missing or unrecognised falls back to LEAGUE_NAME. That id is also
                // written back to Settings, so the next load finds a valid value.
                selectedType = SortByTypes.LEAGUE_NAME; // default item
                selectedType.setSelected();
            }
            // This assignment runs after setSelected. The cache therefore holds the result even if
            // saving the setting has already cleared it through the listener.
            selected = selectedType;
        }
        return selected;
    }

    public static void init() {
        Settings.Keys.OnChangeListener o = new Settings.Keys.OnChangeListener() {
            @Override
            public void onChange() {
                setSelectedCache(null);
            }
        };
        Settings.Keys.EVENTS_SORT.addOnChangeListener(o);
    }

    public void setSelected() {
        selected = this;
        Settings.INSTANCE.setString(Settings.Keys.EVENTS_SORT, this.id);
    }

    @Override
    public String getIdent() {
        return this.id;
    }

    /**
     * This matches on SortBy equality and selects the first matching constant. A SortBy with no
     * matching constant leaves both the cache and the setting unchanged.
     */
    public static void setSelected(SortBy sortBy) {
        for (SortByTypes item : values) {
            if (item.sortBy.equals(sortBy)) {
                item.setSelected();
                return;
            }
        }
    }

    /**
     * This is package-private. The init listener passes null here to force a reload on the next
     * getSelected call.
     */
    static void setSelectedCache(SortByTypes type) {
        selected = type;
    }

    private static SortByTypes getById(String id) {
        return keysByIdent.getKey(id);
    }

    public AnalyticsProperty.SortBy getAnalyticsPropertySortBy() {
        return analyticsSortBy;
    }

    public String getLabel() {
        return label;
    }

    public SortBy getSortBy() {
        return sortBy;
    }

    @Override
    public String toString() {
        return getLabel();
    }
}
