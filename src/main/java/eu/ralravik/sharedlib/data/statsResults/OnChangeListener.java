/*
 * Callback that a ResultsEditor commit calls for each value that really changed.
 */
package eu.ralravik.sharedlib.data.statsResults;

public interface OnChangeListener {

    void onChange(String eventParticipantId, int position, String oldValue, String newValue);
}
