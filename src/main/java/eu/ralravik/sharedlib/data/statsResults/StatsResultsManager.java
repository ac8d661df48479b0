package eu.ralravik.sharedlib.data.statsResults;

/**
 * Stats values (e.g. 62 for the current score) per event participant.
 */
public interface StatsResultsManager {

    /**
     * Starts an edit of the participant's values; nothing changes until the editor commits.
     */
    ResultsEditor edit(String eventParticipantId);

    /**
     * Null when the participant or the value is unknown.
     */
    String getValue(String eventParticipantId, int position);
}
