/*
 * Describes one push notification type: its two ids, its display names per sport, its icon, its
 * allowed flag, and the TypesGroup and item group that SettingsHolder uses to decide how enabling
 * it affects sibling types.
 */
package eu.ralravik.RalraVik_cz.data.pushNotificationSettings;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.settings.notifications.NotificationCheckItem;
import eu.ralravik.core.config.Config;
import eu.ralravik.sharedlib.config.notifications.NotificationType;

public interface Type {
    int getId();

    int getIdSettings();

    String getName(Sport sport);

    String getTypeName(Sport sport);

    NotificationType getIconType();

    boolean isAllowed(Config config);

    void setAllowed(boolean ifAllowed);

    /**
     * TypesGroup.NO_GROUP makes SettingsHolder.setEnabled change only this type.
     */
    TypesGroup getGroup();

    NotificationCheckItem.ItemGroup getItemGroup();

    boolean hasIngroupType();
}
