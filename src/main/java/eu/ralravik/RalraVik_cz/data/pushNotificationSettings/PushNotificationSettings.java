/*
 * Holds the user's per-sport push notification choices and the global switches. The constructor
 * reads the config map of "sport_<id>" keys to type ids into the allowed list. initUserSettings
 * must run before the counts, isEnabled or setEnabled, because userSettings is null until then. It
 * loads the stored map, or the old defaults, merges newly added defaults, and keeps enabled,
 * allowed entries. setEnabled changes only memory; notifyOnSettingsChanged persists the map and
 * tells Push.
 */
package eu.ralravik.RalraVik_cz.data.pushNotificationSettings;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.view.settings.notifications.NotificationCheckItem;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.utils.JsonHelper;
import eu.ralravik.javalib.push.Push;
import eu.ralravik.notification.sound.SoundRepository;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class PushNotificationSettings {
    // key -> Sport:2 + Type:3 = sport_2;3
    public static final List<String> defaultSettingsOld = Arrays.asList(
			"sport_1;3", "sport_1;4", "sport_2;3", "sport_3;3", "sport_4;3", "sport_4;4", "sport_5;3", "sport_6;3",
			"sport_7;3", "sport_8;3", "sport_9;3", "sport_10;3", "sport_11;3", "sport_12;3", "sport_13;3",
			"sport_14;3", "sport_15;3", "sport_16;3", "sport_17;3", "sport_18;3", "sport_19;3", "sport_21;3",
			"sport_22;3", "sport_24;3", "sport_25;3", "sport_26;3", "sport_28;3", "sport_29;3", "sport_30;3",
            "sport_36;3");

    /**
     * Each key missing from the stored map is added as true; a stored value, true or false, is
     * kept.
     */
    public static final List<String> defaultSettingsAddNew = Arrays.asList(
            "sport_37;60", "sport_37;61", "sport_37;62", "sport_37;63",
            "sport_38;60", "sport_38;61", "sport_38;62", "sport_38;63",
            "sport_39;60", "sport_39;61", "sport_39;62", "sport_39;63",
            "sport_40;60", "sport_40;61", "sport_40;62", "sport_40;63",
            "sport_41;60", "sport_41;61", "sport_41;62", "sport_41;63",
            "sport_31;62", "sport_31;63", "sport_31;103",
            "sport_32;62", "sport_32;63",
            "sport_33;62", "sport_33;63", "sport_33;103",
            "sport_34;62", "sport_34;63",
            "sport_42;3",
            "sport_23;60", "sport_23;61", "sport_23;62", "sport_23;63", "sport_23;101", "sport_23;103",
            "sport_1;41", "sport_4;41",
            "sport_1;110", "sport_2;110", "sport_3;110", "sport_4;110", "sport_5;110", "sport_6;110", "sport_7;110",
            "sport_8;110", "sport_9;110", "sport_12;110", "sport_13;110", "sport_14;110", "sport_16;110", "sport_28;110"
    );

    /**
     * Maps a new key to an existing key. A missing new key copies the existing key's value, or
     * false if that key is absent too.
     */
    public static final Map<String, String> defaultSettingsAddNewFromOther = new HashMap<String, String>(){{
        put("sport_1;111", "sport_1;3");
    }};

    /**
     * Holds every stored tag with its boolean, false entries included. It is persisted in full,
     * including entries that are not allowed.
     */
    private Map<String, Boolean> userSettingsMap;                   // for save to settings
    /**
     * Holds only enabled and allowed entries, keyed by getTagSettings, so isEnabled is a single
     * containsKey.
     */
    private Map<String, SportSettingHolder> userSettings;           // for make visible to all used to recheck isEnabled more quickly

    /**
     * At most one callback per global type; a later registration replaces the earlier one.
     */
    private final HashMap<GlobalTypes, Callbacks> onGlobalTypeChangeCallbacks = new HashMap<>();

    private final Settings settings;
    private final Push push;
    private final Config config;
    private final SoundRepository soundRepository;

    final Map<String, List<Integer>> configPushNotifications;

    /**
     * Types whose id differs from their settings id; isAllowed(sport, type) searches them for
     * in-group matches.
     */
    private final ArrayList<Type> typesInGroup;

    private final Map<Sport, List<Type>> allowedSportNotificationsList;

	public PushNotificationSettings(Settings settings, Push push, Config config, SoundRepository soundRepository) {
        this.settings = settings;
        this.push = push;
        this.config = config;
        this.soundRepository = soundRepository;
        // Must be read before prepareAllowedSportNotificationsList, which iterates this map.
        configPushNotifications = config.getApp().getPushNotificationTypes();

        typesInGroup = new ArrayList<>();
        for (Types type : Types.values()) {
            if (type.getId() != type.getIdSettings()) {
                typesInGroup.add(type);
            }
        }

        allowedSportNotificationsList = prepareAllowedSportNotificationsList();
    }

    private void addAllowedSports(Map<Sport, List<Type>> allowList) {
        for (String idStr : configPushNotifications.keySet()) {
            // "sport_2" splits into ["sport", "2"]. A key with any other number of "_" parts is
            // skipped, and a non-numeric id parses to 0.
            String[] data = idStr.split("_");
            if (data.length != 2) continue;

            Sport sport = Sports.getById(NumberUtils.parseIntSafe(data[1], 0));
            if (null == sport) continue;

            // Each known sport gets a list even if none of its type ids resolve, so
            // isAllowed(sport) is true for it with no allowed types.
            allowList.put(sport, new ArrayList<Type>());
            addAllowedTypes(allowList, idStr, sport);
        }
    }

    private void addAllowedTypes(Map<Sport, List<Type>> allowList, String idStr, Sport sport) {
        for (int typeIdConfig : configPushNotifications.get(idStr)) {
            // Unknown type ids are dropped.
            Type type = Types.Companion.getById(typeIdConfig);
            if (null != type) {
                allowList.get(sport).add(type);
            }
        }
    }

    private void notifyOnGlobalSettingChanged(GlobalTypes type) {
        if (onGlobalTypeChangeCallbacks.containsKey(type)) {
            Callbacks call = onGlobalTypeChangeCallbacks.get(type);
            if (call != null) {
                // The callback receives the currently stored value, not the value that was just
                // requested.
                call.run(isGlobalEnabled(type));
            }
        }
    }

    private Map<Sport, List<Type>> prepareAllowedSportNotificationsList() {
        Map<Sport, List<Type>> r = new HashMap<>();

        addAllowedSports(r);

        return r;
    }

    /**
     * Returns true only when keys from the two add lists were inserted, so the caller knows to
     * persist. A fresh default map always receives defaultSettingsAddNew keys, so the first run
     * returns true.
     */
    private boolean prepareUserSettingsOrDefault() {
        boolean r = false;
        Map<String, Boolean> orig = settings.getMap(Settings.Keys.PUSH_NOTIFICATIONS_BY_SPORT_MAP);
        if (null == orig) {
            orig = new LinkedHashMap<>(defaultSettingsOld.size());
            for(String key : defaultSettingsOld) {
                orig.put(key, true);
            }
        }

        // add new outright enabled
        for (String key : defaultSettingsAddNew) {
            if (!orig.containsKey(key)) {
                orig.put(key, true);
                r = true;
            }
        }

        // add new outright enabled if others are on
        for (String key : defaultSettingsAddNewFromOther.keySet()) {
            if (!orig.containsKey(key)) {
                // On a fresh map, "sport_1;111" copies "sport_1;3", which the old defaults set to
                // true.
                orig.put(key, orig.getOrDefault(defaultSettingsAddNewFromOther.get(key),false));
                r = true;
            }
        }
        userSettingsMap = orig;

        return r;
    }

    /**
     * Consecutive types of the same group share one holder; a NO_GROUP type always starts its own
     * holder. Example: allowed types [A(g1), B(g1), C(NO_GROUP), D(NO_GROUP)] give holders [A, B],
     * [C], [D]. Types rejected by the config are skipped.
     */
    public List<SettingsHolder> getAllowed(Sport sport) {
        List<SettingsHolder> r = new ArrayList<>();
        SettingsHolder holder = null;
        TypesGroup typesGroup = null;

        if (isAllowed(sport)) {
            for (Type type : allowedSportNotificationsList.get(sport)) {
                if (type.isAllowed(config)) {
                    if (typesGroup != type.getGroup() || typesGroup == TypesGroup.NO_GROUP) {
                        typesGroup = type.getGroup();
                        holder = new SettingsHolder(sport, typesGroup, type.getItemGroup(), type.getIconType());
                        r.add(holder);
                    }
                    holder.addItem(type);
                }
            }
        }

        return r;
    }

    /**
     * Counts holders, not individual types.
     */
    public int getAllowedCount(Sport sport) {
        return getAllowed(sport).size();
    }

	/**
	 * get enabled push setting number for a given sport
	 * @param sport for this we count
	 * @return number of enabled pushes
	 */
    public int getEnabledCount(Sport sport) {
        // Enabled types whose item group is GROUP count once per group. Two enabled types of one
        // such group therefore add 1, while other enabled types add 1 each.
        if (!isAllowed(sport)) return 0;

        int allCount = 0;
        HashSet<TypesGroup> groups = new HashSet<>();

        for (SportSettingHolder holder : userSettings.values()) {
            if (holder.sport.getId() == sport.getId() && isEnabled(holder.sport, holder.type)) {
                if (holder.type.getItemGroup() == NotificationCheckItem.ItemGroup.GROUP) {
                    groups.add(holder.type.getGroup());
                } else {
                    allCount++;
                }
            }
        }

        return allCount + groups.size();
    }

    /**
     * Falls back to "[]" when serialisation fails; the keys are the getTagSettings form.
     */
    public String getEnabledAsJson() {
        String r = "[]";
        try {
            r = JsonHelper.toJSON(userSettings.keySet()).toString();
        } catch (JSONException e) {
        }
        return r;
    }

    public Type getType(String tag) {
        SportSettingHolder holder = SportSettingHolder.getFromTag(tag);
        return holder == null ? null : holder.type;
    }

    public void initUserSettings() {
        // LinkedHashMap keeps the stored order, and the synchronized wrapper guards individual map
        // calls.
        Map<String, SportSettingHolder> preSet = Collections.synchronizedMap(new LinkedHashMap<String, SportSettingHolder>());
        boolean doSave = prepareUserSettingsOrDefault();

        if (null == userSettingsMap) {
            userSettings = preSet;
            return; // in first run will not hit this
        }

        for (Map.Entry<String, Boolean> entry : userSettingsMap.entrySet()) {
            SportSettingHolder holder = SportSettingHolder.getFromTag(entry.getKey());
            // Entries that are false, unparsable or no longer allowed stay out of userSettings but
            // remain in userSettingsMap.
            if (null != holder && isAllowed(holder.sport, holder.type)) {
                if (entry.getValue()) {
                    preSet.put(holder.getTagSettings(), holder);
                }
            }
        }

        userSettings = preSet;
        // New defaults were merged, so they are saved and Push is updated right away.
        if (doSave) {
            notifyOnSettingsChanged();
        }
    }

    public boolean isAllowed(Sport sport) {
        return allowedSportNotificationsList.containsKey(sport);
    }

    public boolean isEnabled(String tag) {
        SportSettingHolder holder = SportSettingHolder.getFromTag(tag);
        return holder != null && isEnabled(holder.sport, holder.type);
    }

    public boolean isGlobalEnabled(GlobalTypes type) {
        return settings.getBool(type.getSettingKey());
    }

    /**
     * Runs the callback of every global type, whether or not its value changed.
     */
    public void notifyOnSettingChanged() {
        for (GlobalTypes type : GlobalTypes.getValues()) {
            notifyOnGlobalSettingChanged(type);
        }
    }

    /**
     * setEnabled does not save; this writes the full userSettingsMap and asks Push to update.
     */
    public void notifyOnSettingsChanged() {
        settings.setMap(Settings.Keys.PUSH_NOTIFICATIONS_BY_SPORT_MAP, userSettingsMap);
        push.updateSettings();
    }

    public void setEnabled(Sport sport, Type type, boolean value) {
        // Does nothing when the pair is not allowed or already has that value. Children of a
        // parent sport are updated only when the parent itself changes, and each child goes
        // through the same checks.
        if (isAllowed(sport, type) && isEnabled(sport, type) != value) {
            SportSettingHolder holder = new SportSettingHolder(sport, type);
            String key = holder.getTagSettings();
            if (value) {
                userSettings.put(key, holder);
            } else {
                userSettings.remove(key);
            }
            // userSettings uses getTagSettings as its key, while the persisted map uses getTag.
            userSettingsMap.put(holder.getTag(), value);
            if (sport.isParentSport()) {
                for (Sport s : sport.getChildrenSports()) {
                    setEnabled(s, type, value);
                }
            }
        }
    }

    public void setGlobalEnabled(GlobalTypes type, boolean value) {
        // No write and no callback when the value is unchanged.
        if(value == isGlobalEnabled(type)) {
            return;
        }

        settings.setBool(type.getSettingKey(), value);

        notifyOnGlobalSettingChanged(type);
    }

    /**
     * Allowed when the sport's config list holds the type and the type passes the config check.
     * Otherwise a type with an in-group type is also allowed when the sport's list holds some
     * grouped type with the same settings id. The loop tests type.isAllowed(config), not the
     * grouped type's own check.
     */
    public boolean isAllowed(Sport sport, Type type) {
        if (!isAllowed(sport)) {
            return false;
        }
        List<Type> types = allowedSportNotificationsList.get(sport);
        boolean allowed = types.contains(type) && type.isAllowed(config);

        if (!allowed && type.hasIngroupType()) {
            for (Type ingroupType : typesInGroup) {
                if ((ingroupType.getIdSettings() == type.getIdSettings()) && types.contains(ingroupType) && type.isAllowed(config)) {
                    allowed = true;
                }
            }
        }

        return allowed;
    }

    public boolean isEnabled(Sport sport, Type type) {
        if (!isAllowed(sport, type)) {
            return false;
        }
        // Enabled means the settings key built from this sport and type is present in
        // userSettings.
        return userSettings.containsKey(new SportSettingHolder(sport, type).getTagSettings());
    }

    public boolean isSoundEnabled() {
        return settings.getBool(Settings.Keys.PUSH_SOUND_ENABLED);
    }

    /**
     * Vibration is kept in the sound repository, unlike sound, which is kept in Settings.
     */
    public boolean isVibrationEnabled() {
        return soundRepository.getPushVibrationEnabled();
    }

    public void setOnGlobalTypeChangeCallback(GlobalTypes type, Callbacks callback) {
        onGlobalTypeChangeCallbacks.put(type, callback);
    }

    public void setSoundEnabled(boolean value) {
        settings.setBool(Settings.Keys.PUSH_SOUND_ENABLED, value);
    }

    public void setVibrationEnabled(boolean value) {
        soundRepository.setPushVibrationEnabled(value);
    }

    @Deprecated
    public static PushNotificationSettings getInstance() {
        // Returns the static field as is; it is null until assigned.
        return instance;
    }

    public static PushNotificationSettings instance = null;
}
