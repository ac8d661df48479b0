package eu.ralravik.sharedlib.push;

/**
 * Platform data that NotificationsDisabledImpl needs.
 */
public interface NotificationsDisabledCallbacks {

    /**
     * Push channel that carries the notifications of the event.
     */
    String getChannelNameForEvent(String eventId);

    boolean isInMyGames(String eventId);

    boolean isInMyTeams(String teamId);

    /**
     * Whether notifications can be disabled for an event running from start to end (unix time in
     * seconds).
     */
    boolean isValidDay(int startTime, int endTime);
}
