/*
 * Defines the two global push switches. Each has a numeric id, a translated label, the settings
 * key that stores its on/off state, and a tag that is compared with push channel tags.
 * isPushEnabled maps a channel to a switch by that tag and reads the stored flag through the
 * static PushNotificationSettings instance.
 */
package eu.ralravik.RalraVik_cz.data.pushNotificationSettings;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.push.Channel;

public enum GlobalTypes {
    /**
     * The label is translated once, when the enum is initialised, not at each getName call.
     */
    MYGAMES(5010,
            Translate.INSTANCE.get(R.string.PHP_TRANS_NOTIFICATION_SETTINGS_NOTIFICATIONS_FROM_MY_GAMES),
            Settings.Keys.PUSH_MYGAMES_ENABLED,"MyGames"
    ),
    MYTEAMS(5011,
            Translate.INSTANCE.get(R.string.PHP_TRANS_NOTIFICATION_SETTINGS_NOTIFICATIONS_FROM_GAMES_OF_MY_TEAMS),
            Settings.Keys.PUSH_MYTEAMS_ENABLED,"MyTeams"
    );
    /**
     * Cached once; getValues hands out this same array, so callers share it.
     */
    private static final GlobalTypes[] values = values();
    private final int id;
    private final String name;
    private final Settings.Keys settingKey;
    private final String pushChannelsTag;

    GlobalTypes(int id, String name, Settings.Keys settingKey, String pushChannelsTag) {
        this.id = id;
        this.name = name;
        this.settingKey = settingKey;
        this.pushChannelsTag = pushChannelsTag;
    }

    /**
     * Channels whose tag matches neither switch return false. A matching channel reads the stored
     * flag through PushNotificationSettings.getInstance(), so that instance must be set before
     * such a check.
     */
    public static boolean isPushEnabled(Channel ch) {
        for (GlobalTypes type: values) {
            if (type.pushChannelsTag.equals(ch.getTag())) {
                return PushNotificationSettings.getInstance().isGlobalEnabled(type);
            }
        }
        return false;
    }

    public static GlobalTypes[] getValues() {
        return values;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Settings.Keys getSettingKey() {
        return settingKey;
    }
}
