package eu.ralravik.sharedlib.push;

/**
 * Keeps disabled notifications in step with my games and my teams, since an event can stay
 * disabled only while it is in one of them.
 */
public interface NotificationsDisabledIconSync {

    void onMyGamesChanged(String eventId);

    void onMyTeamsChanged(String teamId);
}
