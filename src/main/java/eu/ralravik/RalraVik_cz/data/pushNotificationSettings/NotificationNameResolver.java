package eu.ralravik.RalraVik_cz.data.pushNotificationSettings;

import eu.ralravik.RalraVik_cz.sportList.Sport;

/**
 * Gives a notification setting's display name for a sport.
 */
public interface NotificationNameResolver {

    String get(Sport sport);
}

