/*
 * Stages result values by position and writes them into a caller-supplied map on commit, reporting
 * each real change to an optional listener. Because commit detaches the map, drops staged values
 * and clears the participant id, every commit needs a fresh setStorage first.
 */
package eu.ralravik.sharedlib.data.statsResults;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Results storage proxy for commit functionality.
 *
 */
public class ResultsEditorImpl implements ResultsEditor {
    private Map<Integer, String> storage;
    /**
     * Insertion-ordered, so commit applies and reports positions in the order they were first set;
     * setting a position again only replaces its staged value.
     */
    private final Map<Integer, String> tmpStorage = new LinkedHashMap<Integer, String>();
    private String eventParticipantId;

    @Override
    public void commit() {
        commit(null);
    }

    public void setStorage(Map<Integer, String> storage) {
        tmpStorage.clear();
        this.storage = storage;
    }

    @Override
    public void commit(OnChangeListener onChangeListener) {
        String newValue;
        String oldValue;
        for (int i : tmpStorage.keySet()) {
            oldValue = storage.get(i);
            newValue = tmpStorage.get(i);
            storage.put(i, newValue);
            // Null-aware comparison: "3" over "3", or null over null, stays silent, while "3" over
            // null or null over "3" fires onChange.
            if ((onChangeListener != null)
                    && ((newValue != null && !newValue.equals(oldValue))
                    || (newValue == null && oldValue != null)
                    )
                    ) {
                onChangeListener.onChange(eventParticipantId, i, oldValue, newValue);
            }
        }
        this.storage = null;
        this.tmpStorage.clear();
        this.eventParticipantId = null;
    }

    public void setEventParticipantId(String eventParticipantId) {
        this.eventParticipantId = eventParticipantId;
    }

    @Override
    public ResultsEditor setValue(int position, String value) {
        tmpStorage.put(position, value);
        return this;
    }
}
