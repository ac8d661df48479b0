package eu.ralravik.sharedlib.data.statsResults;

import java.util.HashMap;
import java.util.Map;

public class StatsResultsManagerImpl implements StatsResultsManager {

    private final Map<String, Map<Integer, String>> valuesByParticipant = new HashMap<>();
    /**
     * One editor is reused for every edit; each edit points it at the participant's storage.
     */
    private final ResultsEditorImpl editor = new ResultsEditorImpl();

    @Override
    public ResultsEditor edit(String eventParticipantId) {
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
        return storage == null ? null : storage.get(position);
    }
}
