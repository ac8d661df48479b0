/*
 * Keeps typed user settings keyed by the Keys enum in storage obtained from StorageManagerFactory.
 * getBool, getInt, getMap and getString first check that the key's declared ValueTypes matches the
 * accessor, then read with a per-key default. setBool, setInt and setString skip writes when the
 * value is unchanged; otherwise they write and fire that key's change listeners. String-to-boolean
 * maps are flattened into pipe-separated strings. A SettingsStorageSync built over the local and
 * lsid user storages is driven by init, syncLocalStorageToLsid and syncLsidToLocalStorage.
 */
package eu.ralravik.RalraVik_cz.utils.settings;

import android.content.Context;
import android.text.TextUtils;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.storage.StorageManagerFactory;
import eu.ralravik.javalib.storage.DataStorageValueManagerImpl;
import eu.ralravik.javalib.storage.DataType;
import eu.ralravik.javalib.storage.UserDataStorageManager;
import eu.ralravik.javalib.utils.settings.KeyMode;
import eu.ralravik.javalib.utils.settings.SettingsKey;
import eu.ralravik.javalib.utils.settings.SettingsStorageSync;
import eu.ralravik.javalib.utils.settings.SettingsStorageSyncImpl;
import eu.ralravik.multiplatform.user.UserRepository;
import eu.ralravik.notification.notificationTTS.TextToSpeechAudioType;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * This class holds user's settings.
 */
public class Settings {

    @Deprecated
    public static Settings INSTANCE;

    /**
     * Source of getStorage() for every read and write in this class, and of the two storages given
     * to storageSync.
     */
    private final UserDataStorageManager storageManager;

    private final SettingsStorageSync storageSync;

    /**
     * Read once from resources in the constructor, so getDefaultStringValue can return it without
     * needing a Context.
     */
    private final String oddsFormatDefault;

    public Settings(final Context context, UserRepository repository) {
        storageManager = StorageManagerFactory.makeSettingsStorageManager(context, repository);
        // Every Keys constant is registered with the sync, so any key added to the enum takes part
        // in syncing automatically.
        storageSync =
                new SettingsStorageSyncImpl(
                        storageManager.getLocalUserStorage(),
                        storageManager.getLsidUserStorage(),
                        new HashSet<>(Arrays.asList(Keys.values())),
                        new DataStorageValueManagerImpl());
        oddsFormatDefault = context.getString(R.string.config_oddsFormat);
    }

    /**
     * Reads the string as alternating key and flag tokens. For example, "5|1|7|0" gives {"5"=true,
     * "7"=false} in that order. Only the exact token "1" counts as true. With an odd token count,
     * the last token is dropped because size = length / 2. An empty string splits to one token and
     * yields an empty map. The round trip only holds when keys contain no '|'.
     */
    private static Map<String, Boolean> createMapFromString(String str) {
        String[] strings = str.split("\\|");
        int size = strings.length / 2;
        int i = 0;
        Map<String, Boolean> map = new LinkedHashMap<>(size);
        for (int j = 0; j < size; j++) {
            // Java evaluates arguments left to right, so the first i++ takes the key and the
            // second takes its flag.
            map.put(strings[i++], strings[i++].contentEquals("1"));
        }
        return map;
    }

    /**
     * Inverse of createMapFromString, following the map's iteration order. For example, {"5"=true,
     * "7"=false} becomes "5|1|7|0", and an empty map becomes "".
     */
    private static String createStringFromMap(Map<String, Boolean> map) {
        int i = 0;
        String[] array = new String[map.size() * 2];
        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
            array[i++] = entry.getKey();
            array[i++] = entry.getValue() ? "1" : "0";
        }
        return TextUtils.join("|", array);
    }

    /**
     * Any BOOL key without a case here throws, so a new BOOL key needs a default added. getBool
     * calls this even when a value is stored.
     */
    private static boolean getDefaultBoolValue(final Keys key) {
        switch (key) {
            case PUSH_ENABLED:
            case PUSH_SOUND_ENABLED:
            case PUSH_MYTEAMS_ENABLED:
            case ANALYTICS_ENABLED:
            case PUSH_MYGAMES_ENABLED:
            case CAN_SHOW_INAPP_RATING:
            case CAN_SHOW_RATING_BANNER:
                return true;
            case ODDS_IN_LIST:
                // Taken from Config at read time, so this default follows the current config
                // rather than being fixed.
                return Config.INSTANCE.getOdds().getOddsInEventListEnabled();
            case TEXT_TO_SPEECH:
            case GDPR_CONSENT_GIVEN:
                return false;
            default:
                throw new RuntimeException("Undefined default value for " + key.getStorageKey() + "!");
        }
    }

    /**
     * Same rule as the boolean defaults: an INT key with no case here makes every getInt and
     * setInt on it throw.
     */
    private static int getDefaultIntValue(final Keys key) {
        switch (key) {
            case DEFAULT_SPORT:
                return Sports.getDefaultSport().getId();
            case TEXT_TO_SPEECH_TYPE:
                return TextToSpeechAudioType.Companion.getDefault().getId();
            case DARK_MODE:
                return 1;
            case MIGRATION_STATE:
            case CRASH_FREE_DETAILS:
                return 0;
            default:
                throw new RuntimeException("Undefined default value for " + key.getStorageKey() + "!");
        }
    }

    /**
     * Not static, because ODDS_FORMAT needs the resource value captured in the constructor. A null
     * default means "no value" for the email and sort keys.
     */
    private String getDefaultStringValue(final Keys key) {
        switch (key) {
            case ODDS_FORMAT:
                return oddsFormatDefault;
            case PRIMARY_TAB:
                return MainTabs.MATCHES.name();
            case LAST_USED_EMAIL:
            case EVENTS_SORT:
                return null;
            default:
                throw new RuntimeException("Undefined default value for " + key.getStorageKey() + "!");
        }
    }

    /**
     * Writes directly and skips setString's compare step, then notifies listeners so observers see
     * the migrated tab.
     */
    private void migratePrimaryTab(Keys key, String value) {
        storageManager.getStorage().putString(key.getStorageKey(), value);
        key.notifyChanged();
    }

    public boolean getBool(final Keys key) {
        if (key.getType() != ValueTypes.BOOL) {
            throw new RuntimeException("Can't read " + key.getType().getName() + " of " + key.getStorageKey() + " using getBool!");
        }
        // The default is computed before the storage lookup, so a key missing from
        // getDefaultBoolValue fails even when a value is stored.
        return storageManager.getStorage().getBoolean(key.getStorageKey(), getDefaultBoolValue(key));
    }

    public int getInt(final Keys key) {
        if (key.getType() != ValueTypes.INT) {
            throw new RuntimeException("Can't read " + key.getType().getName() + " of " + key.getStorageKey() + " using getInt!");
        }
        return storageManager.getStorage().getInt(key.getStorageKey(), getDefaultIntValue(key));
    }

    public Map<String, Boolean> getMap(final Keys key) {
        if (key.getType() != ValueTypes.MAP) {
            throw new RuntimeException("Can't read " + key.getType().getName() + " of " + key.getStorageKey() + " using getMap!");
        }

        // MAP keys have no default table; an absent entry gives null rather than an empty map.
        String str = storageManager.getStorage().getString(key.getStorageKey(), null);
        if (str == null) {
            return null;
        }
        return createMapFromString(str);
    }

    public String getString(final Keys key) {
        if (key.getType() != ValueTypes.STRING) {
            throw new RuntimeException("Can't read " + key.getType().getName() + " of " + key.getStorageKey() + " using getString!");
        }

        String value = storageManager.getStorage().getString(key.getStorageKey(), getDefaultStringValue(key));
        // PRIMARY_TAB's default is non-null, so equals is called on a value. Stored "MYTEAMS" or
        // "MYGAMES" is rewritten to MYFS on read, which persists the change and fires listeners
        // during a getter.
        if (key == Keys.PRIMARY_TAB &&
                (value.equals("MYTEAMS") || value.equals("MYGAMES"))) {
            value = MainTabs.MYFS.name();
            migratePrimaryTab(key, value);
        }

        return value;
    }

    public void setBool(final Keys key, boolean value) {
        if (key.getType() != ValueTypes.BOOL) {
            throw new RuntimeException("Can't store " + key.getType().getName() + " of " + key.getStorageKey() + " using setBool!");
        }

        // The comparison includes the default, so setting the default on an absent key writes
        // nothing and the key stays absent.
        if (getBool(key) == value) {
            // nothing to change
            return;
        }

        storageManager.getStorage().putBoolean(key.getStorageKey(), value);
        key.notifyChanged();
    }

    public void setInt(final Keys key, int value) {
        if (key.getType() != ValueTypes.INT) {
            throw new RuntimeException("Can't store " + key.getType().getName() + " of " + key.getStorageKey() + " using setInt!");
        }

        if (getInt(key) == value) {
            // nothing to change
            return;
        }

        storageManager.getStorage().putInt(key.getStorageKey(), value);
        key.notifyChanged();
    }

    /**
     * Turns always-commit on only around this one setInt, then switches it back off.
     */
    public void setIntSynchronously(final Keys key, int value) {
        storageManager.getStorage().setAlwaysCommit(true);
        setInt(key, value);
        storageManager.getStorage().setAlwaysCommit(false);
    }

    /**
     * There is no unchanged-value check here, so every non-null map is written and notifies
     * listeners. A null map is silently ignored. An empty map is stored as "", which reads back as
     * an empty map, not null.
     */
    public void setMap(final Keys key, Map<String, Boolean> map) {
        if (key.getType() != ValueTypes.MAP) {
            throw new RuntimeException("Can't store " + key.getType().getName() + " of " + key.getStorageKey() + " using setMap!");
        }

        if (map == null) {
            return;
        }

        storageManager.getStorage().putString(key.getStorageKey(), createStringFromMap(map));
        key.notifyChanged();
    }

    public void setString(final Keys key, String value) {
        if (key.getType() != ValueTypes.STRING) {
            throw new RuntimeException("Can't store " + key.getType().getName() + " of " + key.getStorageKey() + " using setString!");
        }

        // For PRIMARY_TAB this read may itself migrate and notify before the comparison below.
        String currentValue = getString(key);

        // Null-aware equality, so clearing an already-null value (such as LAST_USED_EMAIL) is a
        // no-op.
        if ((currentValue == null && value == null) || (currentValue != null && currentValue.equals(value))) {
            // nothing to change
            return;
        }

        storageManager.getStorage().putString(key.getStorageKey(), value);
        key.notifyChanged();
    }

    public void init() {
        storageSync.init();
    }

    /**
     * No type check and no listener notification; the next read returns the key's default.
     */
    public void removeValue(final Keys key) {
        storageManager.getStorage().remove(key.getStorageKey());
    }

    /**
     * Maps to the sync's login hook.
     */
    public void syncLocalStorageToLsid() {
        storageSync.onUserLogin();
    }

    /**
     * Maps to the sync's logout hook.
     */
    public void syncLsidToLocalStorage() {
        storageSync.onUserLogout();
    }

    /**
     * Each constant carries its value type, the name it is persisted under, and its own listener
     * set. The persisted name can differ from the constant's name: ANALYTICS_ENABLED is stored as
     * "ANALYTICS". Renaming a constant therefore keeps data, but changing a storage key string
     * does not.
     */
    public enum Keys implements SettingsKey {
        DEFAULT_SPORT(ValueTypes.INT, "DEFAULT_SPORT"),
        ODDS_FORMAT(ValueTypes.STRING, "ODDS_FORMAT"),
        ODDS_IN_LIST(ValueTypes.BOOL, "ODDS_IN_LIST"),
        PUSH_ENABLED(ValueTypes.BOOL, "PUSH_ENABLED"),
        PUSH_MYGAMES_ENABLED(ValueTypes.BOOL, "PUSH_MYGAMES_ENABLED"),
        PUSH_MYTEAMS_ENABLED(ValueTypes.BOOL, "PUSH_MYTEAMS_ENABLED"),
        PUSH_NOTIFICATIONS_BY_SPORT_MAP(ValueTypes.MAP, "PUSH_NOTIFICATIONS_BY_SPORT_MAP"),
        PUSH_SOUND_ENABLED(ValueTypes.BOOL, "PUSH_SOUND_ENABLED"),
        LAST_USED_EMAIL(ValueTypes.STRING, "LAST_USED_EMAIL"),
        /**
         * The only key that passes true, so it is the only one whose mode() can return SEPARATE.
         */
        EVENTS_SORT(ValueTypes.STRING, "EVENTS_SORT", true),
        ANALYTICS_ENABLED(ValueTypes.BOOL, "ANALYTICS"),
        GDPR_CONSENT_GIVEN(ValueTypes.BOOL, "GDPR_CONSENT_GIVEN"),
        PRIMARY_TAB(ValueTypes.STRING, "PRIMARY_TAB"),
        DARK_MODE(ValueTypes.INT, "DARK_MODE"),
        TEXT_TO_SPEECH(ValueTypes.BOOL, "TEXT_TO_SPEECH"),
        TEXT_TO_SPEECH_TYPE(ValueTypes.INT, "TEXT_TO_SPEECH_TYPE"),
        MIGRATION_STATE(ValueTypes.INT, "MIGRATION_STATE"),
        CRASH_FREE_DETAILS(ValueTypes.INT, "CRASH_FREE_DETAILS"),
        CAN_SHOW_INAPP_RATING(ValueTypes.BOOL, "CAN_SHOW_INAPP_RATING"),
        CAN_SHOW_RATING_BANNER(ValueTypes.BOOL, "CAN_SHOW_RATING_BANNER");

        private final boolean useKeyModeFromConfig;

        private ValueTypes type;
        private String storageKey;
        /**
         * The listener set is held by the enum constant, so it is shared process-wide.
         * CopyOnWriteArraySet lets notifyChanged iterate while listeners add or remove themselves,
         * and ignores duplicate registrations.
         */
        private Set<OnChangeListener> onChangeListeners = new CopyOnWriteArraySet<>();

        Keys(ValueTypes valueType, String key) {
            type = valueType;
            storageKey = key;
            useKeyModeFromConfig = false;
        }

        Keys(ValueTypes valueType, String key, boolean useKeyModeFromConfig) {
            type = valueType;
            storageKey = key;
            this.useKeyModeFromConfig = useKeyModeFromConfig;
        }

        @Override
        public KeyMode mode() {
            if (useKeyModeFromConfig) {
                // With registration enabled, this key's mode is SEPARATE; otherwise it is SAME,
                // like every other key.
                return Config.INSTANCE.getFeatures().getRegistrationEnabled() ? KeyMode.SEPARATE : KeyMode.SAME;
            } else {
                return KeyMode.SAME;
            }
        }

        @Override
        public void notifyChanged() {
            for (OnChangeListener l : onChangeListeners) {
                l.onChange();
            }
        }

        public void addOnChangeListener(OnChangeListener onChangeListener) {
            onChangeListeners.add(onChangeListener);
        }

        @Override
        public DataType dataType() {
            return type.dataType;
        }

        @Override
        public String getStorageKey() {
            return storageKey;
        }

        public ValueTypes getType() {
            return type;
        }

        public void removeOnChangeListener(OnChangeListener onChangeListener) {
            onChangeListeners.remove(onChangeListener);
        }

        public interface OnChangeListener {
            void onChange();
        }
    }

    /**
     * Maps each settings type to the storage DataType used by the sync. MAP and ARRAY are both
     * persisted as strings.
     */
    protected enum ValueTypes {
        INT(DataType.INTEGER),
        STRING(DataType.STRING),
        BOOL(DataType.BOOLEAN),
        ARRAY(DataType.STRING),
        MAP(DataType.STRING);

        public final DataType dataType;

        ValueTypes(final DataType dataType) {
            this.dataType = dataType;
        }

        /**
         * Only used to build the type-mismatch messages in Settings' getters and setters.
         */
        public String getName() {
            String name = "";
            switch (this) {
                case BOOL:
                    name = "boolean";
                    break;
                case INT:
                    name = "int";
                    break;
                case MAP:
                    name = "map";
                    break;
                case STRING:
                    name = "String";
                    break;
                case ARRAY:
                    name = "array";
                    break;
            }
            return name;
        }
    }
}
