/*
 * Keeps string results in memory for each event participant, keyed by position. edit hands out an
 * editor bound to that participant's map, creating the map on first use, and getValue reads the
 * same map back.
 */
package eu.ralravik.sharedlib.data.statsResults;

import java.util.HashMap;
import java.util.Map;

public class StatsResultsManagerImpl implements StatsResultsManager {

    private final Map<String, Map<Integer, String>> valuesByParticipant = new HashMap<>();

    /**
     * Each edit gets its own editor, pointed at the participant's storage.
     */
    @Override
    public ResultsEditor edit(String eventParticipantId) {
        ResultsEditorImpl editor = new ResultsEditorImpl();
        // The map is created here and handed to the editor, so getValue reads the very map the
        // editor was given.
        Map<Integer, String> storage = valuesByParticipant.get(eventParticipantId);
        if (storage == null) {
            storage = new HashMap<>();
            valuesByParticipant.put(eventParticipantId, storage);
        }
        editor.setStorage(storage);
        editor.setEventParticipantId(eventParticipantId);
        return editor;
    }

    @Override
    public String getValue(String eventParticipantId, int position) {
        Map<Integer, String> storage = valuesByParticipant.get(eventParticipantId);
        // Null both for a participant that was never edited and for a position with no value.
        return storage == null ? null : storage.get(position);
    }
}
