package eu.ralravik.multiplatform.time;

/**
 * Current time is passed in, so output depends on the argument, not a clock.
 */
public interface TimeBeforeFormatter {
    /**
     * Formats time before event.
     * @return formatted string
     */
    String getBeforeText(int eventStartTime, CurrentTime currentTime);
}
