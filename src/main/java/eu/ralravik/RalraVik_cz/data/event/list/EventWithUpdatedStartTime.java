package eu.ralravik.RalraVik_cz.data.event.list;

/**
 * An event whose start time the feed reports as changed (QB row, with its times in the QC row
 * that follows). My games entries are moved to the new times.
 */
public class EventWithUpdatedStartTime {
    public final String eventId;
    public final int sportId;
    public int startTime;
    public int endTime;

    public EventWithUpdatedStartTime(String eventId, int sportId) {
        this.eventId = eventId;
        this.sportId = sportId;
    }
}
