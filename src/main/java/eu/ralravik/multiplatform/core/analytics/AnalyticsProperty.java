/*
 * Holds the property names and boolean value strings that are passed to an analytics tracker's
 * setProperty. The enums give the text-to-speech audio output and list sort order choices.
 */
package eu.ralravik.multiplatform.core.analytics;

public final class AnalyticsProperty {

    public static final String NAME_CUSTOM_DEVICE_ID = "custom_device_id";

    public static final String NAME_GEO_IP = "geo_ip";

    /**
     * This is the single instance, because the constructor is private, and every other member is
     * static.
     */
    public static final AnalyticsProperty INSTANCE = new AnalyticsProperty();

    public static final String NAME_IS_LOGGED = "is_logged";

    public static final String NAME_MY_GAMES_COUNT = "my_games_count";

    public static final String NAME_MY_TEAMS_COUNT = "my_teams_count";

    public static final String NAME_PROJECT_ID = "project_id";

    public static final String NAME_SETT_DARK_MODE_ENABLED = "sett_dark_mode_enabled";

    public static final String NAME_SETT_NOTIFICATION_APP_ENABLED = "sett_notif_app_enabled";

    public static final String NAME_SETT_NOTIFICATION_MY_GAMES_ENABLED = "sett_notif_mg_enabled";

    public static final String NAME_SETT_NOTIFICATION_MY_TEAMS_ENABLED = "sett_notif_mt_enabled";

    public static final String NAME_SETT_NOTIFICATION_SYSTEM_ENABLED = "sett_notif_sys_enabled";

    public static final String NAME_SETT_ODDS_ENABLED = "sett_odds_enabled";

    public static final String NAME_SETT_ORDER_BY = "sett_order_by";

    public static final String NAME_SETT_PRIMARY_TAB = "sett_primary_tab";

    public static final String NAME_SETT_SPORT_PRIMARY = "sett_sport_default";

    /**
     * Unlike the other settings names, these two carry no sett_ prefix, so the key that is sent is
     * exactly this literal.
     */
    public static final String NAME_SETT_TTS_AUDIO_TYPE = "tts_audio_type";

    public static final String NAME_SETT_TTS_ENABLED = "tts_enabled";

    public static final String NAME_SET_LEGAL_AGE = "set_legal_age";

    /**
     * Booleans are sent as these lowercase strings because setProperty accepts only String values.
     */
    public static final String VALUE_FALSE = "false";

    public static final String VALUE_TRUE = "true";

    private AnalyticsProperty() {
    }

    /**
     * Constant names are lowercase, so name() gives text such as speaker directly.
     */
    public enum TTSAudioType {
        headset,
        speaker,
        all
    }

    public enum SortBy {
        start_time,
        league_name
    }
}
