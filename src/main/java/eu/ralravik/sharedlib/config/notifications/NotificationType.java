package eu.ralravik.sharedlib.config.notifications;

/**
 * Kinds of push notification a user can switch on; each sport config gives every kind an icon.
 */
public enum NotificationType {
    GENERAL,
    MATCH_START,
    GOAL,
    PERIOD_END,
    HALF_TIME,
    RED_CARD,
    RESULT,
    LINEUPS,
    RACE_START,
    RACE_END,
    MY_TEAMS,
    VIDEO,
    NEWS
}
