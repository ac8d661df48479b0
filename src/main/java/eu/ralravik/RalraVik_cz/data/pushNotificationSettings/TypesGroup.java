/*
 * Lists the groups that notification types can share, and resolves each group's display name
 * through a resolver chosen when the constant is built.
 */
package eu.ralravik.RalraVik_cz.data.pushNotificationSettings;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.sportList.Sport;

public enum TypesGroup {
    BEFORE_START_TIME(R.string.PHP_TRANS_NOTIFICATION_DETAILED_SETTINGS_REMINDER_BEFORE_START, false),
    RACE_START(41, true),
    RACE_END(42, true),
    NO_GROUP(-1, false);
    private final NotificationNameResolver nameResolver;

    TypesGroup(int textId, boolean bySport) {
        // bySport picks the by-sport resolver implementation and otherwise the plain one; getName
        // hands the sport to either. NO_GROUP is the value SettingsHolder tests to skip group
        // handling.
        nameResolver = bySport ? new NotificationNameBySportResolverImpl(textId) : new NotificationNameResolverImpl(textId);
    }

    String getName(Sport sport) {
        return nameResolver.get(sport);
    }
}
