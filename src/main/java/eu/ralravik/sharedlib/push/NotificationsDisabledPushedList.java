package eu.ralravik.sharedlib.push;

import java.util.List;

/**
 * Push messages received for events, kept per event id.
 */
public interface NotificationsDisabledPushedList {

    void addNotification(String eventId, String message);

    void removeNotifications(String eventId);

    List<String> getNotifications(String eventId);
}
