/*
 * Tests the store of events whose notifications are turned off, against in-memory preferences and
 * a recorder of channel changes. Each make() builds a fresh NotificationsDisabledImpl over the
 * same MemoryPlatform, so a second instance shows what a reload from storage gives; sent and
 * validDay are shared by every instance within one test. The callbacks name an event's channel
 * "en_" plus its id, and accept only "mg" as one of my games and "team" as one of my teams.
 */
package eu.ralravik.sharedlib.push;

import eu.ralravik.sharedlib.config.ConfigResolver;
import eu.ralravik.sharedlib.utils.storage.DataStorageImpl;
import eu.ralravik.sharedlib.utils.storage.DataStoragePlatform;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class NotificationsDisabledImplTest {

    /**
     * Preferences held in memory; counts the writes.
     */
    private static final class MemoryPlatform implements DataStoragePlatform {
        /**
         * Values are kept as the boxed objects put in; getLong casts back to Long, so reading a
         * key written as another type throws ClassCastException.
         */
        final Map<String, Object> values = new HashMap<>();
        /**
         * Counts writeData calls, async or not, so a test can check how many commits one action
         * makes.
         */
        int writes;

        @Override public boolean contains(String key) { return values.containsKey(key); }
        @Override public long getLong(String key, long defaultValue) { return values.containsKey(key) ? (Long) values.get(key) : defaultValue; }
        @Override public String getString(String key, String defaultValue) { return values.containsKey(key) ? (String) values.get(key) : defaultValue; }
        @Override public void putLong(String key, long value) { values.put(key, value); }
        @Override public void putString(String key, String value) { values.put(key, value); }
        @SuppressWarnings("unchecked")
        @Override public Set<String> getSetString(String key, Set<String> defaultValue) { return values.containsKey(key) ? new HashSet<>((Set<String>) values.get(key)) : defaultValue; }
        @Override public void putSetString(String key, Set<String> value) { values.put(key, new HashSet<>(value)); }
        @SuppressWarnings("unchecked")
        @Override public List<String> getListString(String key, List<String> defaultValue) { return values.containsKey(key) ? new ArrayList<>((List<String>) values.get(key)) : defaultValue; }
        @Override public void putListString(String key, List<String> value) { values.put(key, new ArrayList<>(value)); }
        @Override public void remove(String key) { values.remove(key); }
        @Override public void writeData(boolean async) { writes++; }
    }

    private final MemoryPlatform platform = new MemoryPlatform();
    private final List<String> sent = new ArrayList<>();
    private boolean validDay = true;

    private final NotificationsDisabledCallbacks callbacks = new NotificationsDisabledCallbacks() {
        @Override public String getChannelNameForEvent(String eventId) { return "en_" + eventId; }
        @Override public boolean isInMyGames(String eventId) { return "mg".equals(eventId); }
        @Override public boolean isInMyTeams(String teamId) { return "team".equals(teamId); }
        @Override public boolean isValidDay(int startTime, int endTime) { return validDay; }
    };

    private NotificationsDisabledImpl make() {
        // Each call is recorded as "-[unsubscribed] +[subscribed]". Both sets pass through a
        // TreeSet so several channels print in sorted order and the string compares exactly.
        return new NotificationsDisabledImpl(callbacks,
                (unsubscribe, subscribe) -> sent.add("-" + new java.util.TreeSet<>(unsubscribe) + " +" + new java.util.TreeSet<>(subscribe)),
                new DataStorageImpl(platform), ConfigResolver.getInstance());
    }

    @Test
    public void disablingPersistsAndSubscribesTheChannel() {
        NotificationsDisabledImpl disabled = make();
        disabled.disableEvent("42", 1000, 2000);

        assertTrue(disabled.isDisabled("42"));
        assertEquals(Collections.singleton("en_42"), disabled.getDisabledEvents());
        // The entry is stored as "id;start;end". Disabling unsubscribes the event's channel, hence
        // "-[en_42] +[]", with a single commit.
        assertEquals(Collections.singleton("42;1000;2000"), platform.values.get("eventsSet"));
        assertEquals(Collections.singletonList("-[en_42] +[]"), sent);
        assertEquals(1, platform.writes);

        // Enabling is expected to subscribe the same channel again, the reverse of the first
        // recorded call.
        disabled.enableEvent("42");
        assertFalse(disabled.isDisabled("42"));
        assertEquals("-[] +[en_42]", sent.get(1));
    }

    @Test
    public void reloadKeepsOnlyEntriesStillInTheirTimeWindow() {
        make().disableEvent("42", 1000, 2000);
        // The stored set now also holds "broken;1", which has only two fields; new instances are
        // expected to skip it without failing. Entry 42 is kept only while isValidDay accepts its
        // window: true keeps it, false drops it.
        platform.values.put("eventsSet", new HashSet<>(Arrays.asList("42;1000;2000", "broken;1")));

        assertTrue(make().isDisabled("42"));
        validDay = false;
        assertFalse(make().isDisabled("42"));
    }

    @Test
    public void onlyMyGamesOrEventsOfMyTeamsCanBeDisabled() {
        NotificationsDisabledImpl disabled = make();
        // "mg" qualifies with no teams at all; "x" qualifies only when one of its team ids is
        // "team".
        assertTrue(disabled.canDisableForMyGamesOrMyTeams("mg", Collections.<String>emptyList()));
        assertTrue(disabled.canDisableForMyGamesOrMyTeams("x", Arrays.asList("other", "team")));
        assertFalse(disabled.canDisableForMyGamesOrMyTeams("x", Collections.singletonList("other")));
    }

    @Test
    public void opposingChannelChangesCancelOut() {
        // Adding and then removing the same channel before subscribeChangedChannels leaves nothing
        // to send, so the subscriber is never called.
        PushChangedChannels channels = new PushChangedChannelsImpl((unsubscribe, subscribe) -> sent.add(unsubscribe + "" + subscribe));
        channels.addChannel("a");
        channels.removeChannel("a");
        channels.subscribeChangedChannels();
        assertTrue(sent.isEmpty());
    }
}
