/*
 * Turns an Intent's ATTRIBUTE_SETTING_TYPE extra into the translated title and layout for a sport
 * settings screen, returning null when the extras or the type are missing.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Intent;
import android.os.BaseBundle;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.util.SportSettingsDataHolder;
import eu.ralravik.core.translate.Translate;

public class SportSettingsDataHolderFactory {

    public enum SettingsTypes {
        SORT, NOTIFICATIONS, NOTIFICATIONS_BY_SPORT
    }

    private SportSettingsDataHolder getSportNotifications() {
        String title = Translate.INSTANCE.get(
                R.string.PHP_TRANS_NOTIFICATION_SETTINGS_NOTIFICATION_SETTINGS
        );
        return new SportSettingsDataHolder(title, null, R.layout.settings_sport_notifications);
    }

    private SportSettingsDataHolder getSportSort() {
        String title = Translate.INSTANCE.get(
                R.string.PHP_TRANS_PORTABLE_SETTINGS_POPULAR_SPORTS_ORDER
        );

        return new SportSettingsDataHolder(title, null, R.layout.settings_sport_list);
    }
    public SportSettingsDataHolder create(Intent data) {
        BaseBundle extras = data.getExtras();
        if (extras == null) {
            return null;
        }
        // The extra must have been stored as a SettingsTypes value; an extra of any other type
        // makes this cast throw ClassCastException.
        final SettingsTypes attr = (SettingsTypes) extras.get("ATTRIBUTE_SETTING_TYPE");
        if (attr == null) {
            return null;
        }
        switch (attr) {
            case SORT:
                return getSportSort();
            // Both notification types share one screen, with the same translated title and
            // notifications layout.
            case NOTIFICATIONS_BY_SPORT: case NOTIFICATIONS:
                return getSportNotifications();
            default:
                return null;
        }
    }
}
