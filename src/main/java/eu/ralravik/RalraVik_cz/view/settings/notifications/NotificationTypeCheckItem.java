/*
 * Shows one global notification type as a checkbox row. Its state is read from the
 * PushNotificationSettings singleton on every isChecked call, so the row keeps no copy of it. A
 * change is first reported to analytics as a user property and an event, then stored as the global
 * setting.
 */
package eu.ralravik.RalraVik_cz.view.settings.notifications;

import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.GlobalTypes;
import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.view.settings.SettingsListviewItems;
import eu.ralravik.core.mobileServices.analytics.AnalyticsProvider;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

public class NotificationTypeCheckItem extends SettingsListviewItems.CheckItem  {
    private final GlobalTypes type;

    public NotificationTypeCheckItem(GlobalTypes type) {
        this.type = type;
    }

    @Override
    public long getItemId() {
        return type.getId();
    }

    @Override
    public String getName() {
        return type.getName();
    }

    /**
     * The row always returns 0 for its notification icon, unlike the per-sport rows.
     */
    @Override
    public int getNotificationIconRes() {
        return 0;
    }

    @Override
    public boolean isChecked() {
        return PushNotificationSettings.getInstance().isGlobalEnabled(type);
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        Analytics analytics = AnalyticsProvider.getInstance();
        // Only MYGAMES uses the my-games keys; every other global type is reported under the
        // my-teams property and event.
        if (type == GlobalTypes.MYGAMES) {
            analytics.setProperty("sett_notif_mg_enabled",isChecked);
            analytics.setEventParameter(AnalyticsEvent.Key.ENABLED, isChecked).trackEvent(AnalyticsEvent.Type.SETT_NOTIFICATION_MY_GAMES);
        } else {
            analytics.setProperty("sett_notif_mt_enabled",isChecked);
            analytics.setEventParameter(AnalyticsEvent.Key.ENABLED, isChecked).trackEvent(AnalyticsEvent.Type.SETT_NOTIFICATION_MY_TEAMS);
        }
        // Stored after the analytics calls, so the event describes the value being written.
        PushNotificationSettings.getInstance().setGlobalEnabled(type, isChecked);
    }
}
