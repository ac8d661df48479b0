/*
 * Keeps the set of events whose push notifications are muted, saved in DataStorage as a string
 * set. Each entry is "eventId;startTime;endTime" and is held in memory in a map keyed by event id.
 * The constructor loads the entries and drops those whose time range the callbacks no longer
 * accept. disableEvent and enableEvent update the map, save the whole set, add or remove the
 * event's push channel, then resubscribe the changed channels.
 */
package eu.ralravik.sharedlib.push;

import eu.ralravik.sharedlib.config.Config;
import eu.ralravik.sharedlib.config.ConfigResolver;
import eu.ralravik.sharedlib.config.Resolver;
import eu.ralravik.sharedlib.config.Settings;
import eu.ralravik.sharedlib.utils.NumberUtils;
import eu.ralravik.sharedlib.utils.storage.DataStorage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NotificationsDisabledImpl implements NotificationsDisabled {

    /**
     * Maps an event id to its serialized entry; savePrefs writes the values, and isDisabled checks
     * the keys.
     */
    private Map<String, String> mapEventsDisabled;
    private final NotificationsDisabledCallbacks notificationsDisabledCallbacks;
    private final PushChangedChannels pushChangedChannels;
    private final DataStorage dataStorage;
    private final Resolver configResolver;

    private static final String DELIMITER_SERIALIZE = ";";
    private static final String PREFS_KEY_ENTRIES = "eventsSet";

    public NotificationsDisabledImpl(NotificationsDisabledCallbacks notificationsDisabledCallbacks, PushChangedChannelsCallbacks pushChangedChannelsCallbacks, DataStorage dataStorage, Resolver configResolver) {
        this.notificationsDisabledCallbacks = notificationsDisabledCallbacks;
        this.pushChangedChannels = new PushChangedChannelsImpl(pushChangedChannelsCallbacks);
        this.dataStorage = dataStorage;
        this.configResolver = configResolver;
        loadPrefs();
    }

    private String[] deserializeDataFromStorage(String entry) {
        String[] entryParts = entry.split(DELIMITER_SERIALIZE);
        // Example: "42;1000;2000" gives three parts and is kept, while "42;1000" gives two parts
        // and yields null, so loadPrefs skips the entry.
        return entryParts.length < 3 ? null : entryParts;
    }

    private void loadPrefs() {
        Set<String> eventEntries = dataStorage.getSetString(PREFS_KEY_ENTRIES);
        mapEventsDisabled = new HashMap<>();
        for (String entry : eventEntries) {
            String[] entryParts = deserializeDataFromStorage(entry);
            if (entryParts != null) {
                String eventId = entryParts[0];
                int startTime = NumberUtils.parseIntSafe(entryParts[1]);
                int endTime = NumberUtils.parseIntSafe(entryParts[2]);
                // Entries outside an accepted day never enter the map, so the next savePrefs drops
                // them from storage, and removeChannel is called for their push channel.
                if (canDisableForTime(startTime, endTime)) {
                    mapEventsDisabled.put(eventId, entry);
                } else {
                    pushChangedChannels.removeChannel(notificationsDisabledCallbacks.getChannelNameForEvent(eventId));
                }
            }
        }
    }

    private String serializeDataForStorage(String eventId, int startTime, int endTime) {
        // For eventId 42, startTime 1000 and endTime 2000 this builds "42;1000;2000", the format
        // that deserializeDataFromStorage reads back.
        String entry = eventId + DELIMITER_SERIALIZE;
        entry = entry + startTime + DELIMITER_SERIALIZE;
        entry = entry + endTime;
        return entry;
    }

    @Override
    public boolean canDisableForMyGamesOrMyTeams(String eventId, List<String> teamIds) {
        // notifications can be disabled only for my games or events of my teams
        boolean isDisableVideo = notificationsDisabledCallbacks.isInMyGames(eventId);
        // Team lookups run only when the event is not in my games; |= does not stop early, so
        // every team id is checked, and an empty list leaves the my-games result.
        if (!isDisableVideo) {
            for (String teamId : teamIds) {
                isDisableVideo |= notificationsDisabledCallbacks.isInMyTeams(teamId);
            }
        }
        return isDisableVideo;
    }

    @Override
    public boolean canDisableForSport(int sportId, boolean isEscaped) {
        Config config;
        // isEscaped picks duel or no-duel settings for the sport; muting is allowed only when that
        // config is valid and its notifications allow muting.
        if (isEscaped) {
            config = configResolver.forSettings(Settings.getForDuel(sportId));
        } else {
            config = configResolver.forSettings(Settings.getForNoDuel(sportId));
        }
        return ConfigResolver.getInstance().isValid(config) && config.notifications().allowNotificationMuting();
    }

    @Override
    public void disableEvent(String eventId, int startTime, int endTime) {
        // An earlier entry for the same id is replaced, so disabling an event again updates its
        // times.
        mapEventsDisabled.put(eventId, serializeDataForStorage(eventId, startTime, endTime));
        // Storage is written before the push channel calls, so the saved set already matches the
        // map when those calls run.
        savePrefs();
        pushChangedChannels.addChannel(notificationsDisabledCallbacks.getChannelNameForEvent(eventId));
        pushChangedChannels.subscribeChangedChannels();
    }

    @Override
    public void enableEvent(String eventId) {
        mapEventsDisabled.remove(eventId);
        savePrefs();
        pushChangedChannels.removeChannel(notificationsDisabledCallbacks.getChannelNameForEvent(eventId));
        pushChangedChannels.subscribeChangedChannels();
    }

    @Override
    public Set<String> getDisabledEvents() {
        // Returns push channel names for the disabled events, not the event ids.
        HashSet<String> listToReturn = new HashSet<>(mapEventsDisabled.size());
        Set<String> keys = mapEventsDisabled.keySet();
        for (String key : keys) {
            listToReturn.add(notificationsDisabledCallbacks.getChannelNameForEvent(key));
        }
        return listToReturn;
    }

    private void savePrefs() {
        HashSet<String> entries = new HashSet<>(mapEventsDisabled.values());
        dataStorage.putSetString(PREFS_KEY_ENTRIES, entries);
    }

    @Override
    public boolean canDisableForTime(int utime_from, int utime_to) {
        return notificationsDisabledCallbacks.isValidDay(utime_from, utime_to);
    }

    @Override
    public boolean isDisabled(String eventId) {
        return mapEventsDisabled.containsKey(eventId);
    }
}
