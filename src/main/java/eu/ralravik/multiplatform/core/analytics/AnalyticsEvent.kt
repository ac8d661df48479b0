package eu.ralravik.multiplatform.core.analytics

/**
 * Holds one event ready for tracking. Parameters are keyed by String, not by Key, and every value
 * is text. Int, Long and Boolean values set through Analytics must already be strings by the time
 * they reach this class.
 */
class AnalyticsEvent(
    /**
     * Type of the event
     *
     * @see [AnalyticsEvent.Type]
     */
    val eventType: Type,
    /**
     * Event parameters that will be used to track an event
     */
    val eventInfo: Map<String, String>,
) {

    /**
     * Types of the events that will be tracked
     */
    enum class Type {
        /**
         * Each constant names one trackable event. The value enums below use their see links to
         * say which Key and values go with which Type.
         */
        COLLAPSE_FINISHED,
        CLICK_NEWS_ARTICLE,
        SCN_TAB_MAIN,
        SCN_TAB_DETAIL,
        SCN_TAB_DETAIL_SUMMARY_GOLF_ROUND,
        SCN_TAB_DETAIL_MATCH_HISTORY,
        SCN_TAB_DETAIL_PLAYER_STATS,
        SCN_TAB_DETAIL_STATS,
        SCN_TAB_DETAIL_ODDS,
        SCN_TAB_DETAIL_SUMMARY_PREMATCH_ODDS_UNUSED,
        SCN_TAB_DETAIL_H2H,
        SCN_TAB_DETAIL_LIVE_COMMENTS,
        SCN_TAB_DETAIL_LINEUPS,
        SCN_TAB_DETAIL_STANDINGS,
        SCN_TAB_DETAIL_FOW,
        SCN_TAB_DETAIL_BBB,
        SCN_TAB_LEAGUE,
        SCN_TAB_LEAGUE_STANDINGS,
        SCN_TAB_PARTICIPANT,
        SCN_TAB_PARTICIPANT_STANDINGS,
        SCN_TAB_PLAYER,
        SCN_TAB_SEARCH,
        SCN_SPORT,
        SCN_EVENT,
        SCN_EVENT_LIST,
        SCN_RACE,
        SCN_RACE_STAGE_LIST,
        SCN_RACE_PARTICIPANT,
        SCN_STANDINGS_LEAGUE_LIST,
        SCN_STANDINGS_TOURNAMENT_STAGE_LIST,
        SCN_TOURNAMENT,
        SCN_PARTICIPANT,
        SCN_PRIVACY_SETTINGS,
        SCN_PLAYER,
        SCN_RANKING,
        SCN_SEARCH,
        SCN_DAY,
        SCN_SHARE,
        SCN_TAB_MAIN_FAV,
        SCN_TAB_MAIN_FAV_MATCHES,
        SCN_SEARCH_FAV,
        CLICK_ARTICLE_TEAM_NEWS,
        CLICK_ARTICLE_MATCH_NEWS,
        CLICK_ODD,
        CLICK_ODD_LIVE_ODDS,
        CLICK_ODD_PREMATCH_ODDS,
        CLICK_ODD_LIVE_BOOKMAKER,
        CLICK_ODD_PREMATCH_BOOKMAKER,
        CLICK_ODD_LIVE_BET,
        SETT_ODD,
        SETT_NOTIFICATION,
        SETT_NOTIFICATION_MY_GAMES,
        SETT_NOTIFICATION_MY_TEAMS,
        ADD_MY_GAMES,
        ADD_MY_TEAMS,
        ADD_MY_LEAGUES,
        ADD_MY_TEAM_FAV,
        APP_START,
        NETWORK_ERROR,
        APP_LINK,
        APP_RATING,
        USER_LOGIN,
        USER_LOGOUT,
        USER_LOGIN_ERROR,
        TEAM_NEWS_DETAIL_OPEN,
        TEAM_NEWS_MATCH_HEADER_CLICK,
        AUDIO_COMMENTS,
        PLAY_HIGHLIGHT,
        PLAY_HIGHLIGHT_MOMENTS,
        CLICK_PROMO,
        CLICK_FEATURE_REGISTRATION,
        USER_REG_NO_ERR,
        USER_LOGIN_NO_ERR,
        SETT_ORDER_BY,
        SETT_SPLIT_TEAMS,
        SET_LEGAL_AGE,
        SCA_TRANSFER,
        SHOW_EXPERIMENT,
        SHOW_TOOLTIP,
        SCN_SPORT_ARROW,
        ARTICLE_VIEW,
        MOST_READ_ARTICLES,
        ARTICLE_TAG,
        RELATED_ARTICLES,
        NAV_ARTICLES,
        ARTICLE_TEXT_LINK,
        CLICK_BANNER,
        FULL_SIZE_PICTURE,
        USER_PROFILE_ICON,
        SOFT_DIALOG_SHOW,
        SOFT_DIALOG_CTA,
        SOFT_DIALOG_CLOSE,
        CLICK_ARTICLE_DETAIL,
        NOTIFICATION_MAX,
        ESHOP_AFFIL,
        USER_LOGIN_SCREEN,
        USER_PROVIDER,
        USER_REG_SCREEN,
        USER_REG_ERR,
        USER_PASSWORD_SCREEN,
        USER_PASSWORD_SCREEN_NO_ERR,
        USER_ACCOUNT_DELETE,
        USER_LOGIN_ERR,
        INSTALL,
        VIDEO_ADS_END,
        VIDEO_ADS_HALF,
        VIDEO_ADS_IMPRESSION,
        VIDEO_ADS_PLAY,
        VIDEO_ADS_SKIP,
        VIDEO_BUFFERING,
        VIDEO_END,
        VIDEO_INIT,
        VIDEO_PAUSE,
        VIDEO_PLAY,
        VIDEO_PROGRESS,
        VIDEO_SEEKING,
    }

    /**
     * Keys of all possible parameters what can be sent with event
     */
    enum class Key {
        /**
         * One flat list shared by every Type. Nothing here ties a key to an event type, so the
         * caller setting parameters decides which keys an event carries.
         */
        SPORT_ID,
        EVENT_ID,
        TOURNAMENT_TEMPLATE_ID,
        TOURNAMENT_ID,
        TOURNAMENT_STAGE_ID,
        EVENT_PARTICIPANT_ID,
        PARTICIPANT_ID,
        PLAYER_ID,
        COUNTRY_ID,
        RANKING_ID,
        TAB_ID,
        FROM,
        PROJECT_ID,
        BOOKMAKER_ID,
        GEO_IP,
        URL,
        ENABLED,
        DAY,
        SHARE_TYPE,
        ORIGIN,
        SIM_OPERATOR,
        NETWORK_OPERATOR,
        SIM_COUNTRY_ISO,
        NETWORK_COUNTRY_ISO,
        CONNECTION_TYPE,
        NETWORK_OPERATOR_ID,
        SIM_OPERATOR_ID,
        TYPE,
        DOMAIN,
        TIMESTAMP,
        ENTITY_ID,
        ENTITY_TYPE,
        ORDER_ID,
        LOGIN_PROVIDER,
        ERROR,
        FEATURE,
        GO_TO_FEATURE,
        FEATURE_TYPE,
        NEWS_ID,
        EXPERIMENT_NAME,
        EXPERIMENT_VARIANT,
        ARTICLE_ID,
        LAYOUT_SECTION,
        POSITION,
        SECTION,
        ENTITY_TYPE_ID,
        CATEGORY,
        IMG_ID,
        NOTIFICATION_TYPE,
        COUNT,
        INSTALL_TIME,
        MEDIA_SOURCE,
        CAMPAIGN,
        CLICK_TIME,
        INSTALL_TYPE,
        AF_ID,
        DEV_KEY,
        APPLE_APP_ID,
        AD_ADTYPE,
        AD_ID,
        AD_LENGTH,
        AD_NAME,
        VIDEO_ID,
        VIDEO_LENGTH,
        VIDEO_PERCENT,
        VIDEO_PLAYBACK_ID,
        VIDEO_POSITION,
        PROVIDER,
        BANNER_ZONE_ID,
        BANNER_ID,
        AD_SERVER,
    }

    /**
     * Possible values of parameter [AnalyticsEvent.Key.FROM]
     */
    enum class ValueFrom {
        APP,
        PUSH,
        SHORTCUT,
        SUMMARY,
        DEEP_LINK,
    }

    /**
     * Possible values of parameter [AnalyticsEvent.Key.TAB_ID]
     * @see [AnalyticsEvent.Type.SCN_TAB_MAIN]
     */
    enum class MainTabId {
        /**
         * Many event types reuse TAB_ID. Names such as MATCHES or NEWS also appear in
         * FavoritesMainTabId and SportChangeTabId, so a value only has meaning together with the
         * Type it was sent with.
         */
        MATCHES,
        LIVE_MATCHES,
        FAVORITES,
        TABLES,
        NEWS,
    }

    /**
     * Possible values of parameter [AnalyticsEvent.Key.TAB_ID]
     * @see [AnalyticsEvent.Type.SCN_TAB_DETAIL]
     */
    enum class DetailTabId {
        /**
         * Some tab names differ from Translates.TranslateType, such as FALL_OF_WICKETS against
         * FOW, so the two enums do not line up by name for every tab.
         */
        SUMMARY,
        STATISTICS,
        PLAYER_STATISTICS,
        LINEUPS,
        LIVE_COMMENTS,
        NEWS,
        MATCH_HISTORY,
        HIGHLIGHTS,
        ODDS,
        HEAD2HEAD,
        STANDING,
        DRAW,
        FALL_OF_WICKETS,
        BALL_BY_BALL,
        MATCH_COMMENTS,
        RESULTS,
        FIXTURES,
        RESULTS_SINGLES_DOUBLES,
        MEETING_ALL,
        RACE_ALL,
        PLAYER_MATCHES,
        PLAYER_CAREER,
        PLAYER_TRANSFERS,
        SQUAD,
        TEAM_TRANSFERS,
        TEAM_NEWS,
        REPORT,
    }

    /**
     * Possible values of parameter [AnalyticsEvent.Key.TAB_ID]
     * @see [AnalyticsEvent.Type.SCN_TAB_MAIN_FAV]
     */
    enum class FavoritesMainTabId {
        MATCHES,
        NEWS,
    }

    /**
     * Possible values of parameter [AnalyticsEvent.Key.TAB_ID]
     * @see [AnalyticsEvent.Type.SCN_TAB_MAIN_FAV]
     */
    enum class FavoritesMatchesTabId {
        TIMELINE,
        YESTERDAY,
        LIVE,
        MY_TEAMS,
        MY_GAMES,
        LIVE_MTMG,
    }

    /**
     * Possible values of parameter [AnalyticsEvent.Key.TAB_ID]
     * @see [AnalyticsEvent.Type.SCA_TRANSFER]
     */
    enum class ScaTabId {
        SHOW,
        BEGIN,
        CANCEL,
        SUCCESS,
    }

    /**
     * Possible values of parameter [AnalyticsEvent.Key.TAB_ID]
     * @see [AnalyticsEvent.Type.SCN_TAB_SEARCH]
     */
    enum class SearchTabId {
        ALL,
        TEAMS,
        COMPETITIONS,
    }

    /**
     * Possible values of parameter [AnalyticsEvent.Key.SHARE_TYPE]
     * @see [AnalyticsEvent.Type.SCN_SHARE]
     */
    enum class ShareType {
        EVENT,
        EVENT_NODUEL_DETAIL,
        PARTICIPANT,
        PLAYER,
        STANDINGS,
    }

    /**
     * Possible values of parameter [AnalyticsEvent.Key.ORIGIN]
     * @see [AnalyticsEvent.Type.SCN_DAY]
     */
    enum class DayChangeOrigin {
        CALENDAR,
        LAST_NEXT,
    }

    /**
     * Possible values of parameter [AnalyticsEvent.Key.TAB_ID]
     * @see [AnalyticsEvent.Type.SCN_DAY]
     */
    enum class DayChangeTabId {
        /**
         * Sent under TAB_ID, while DayChangeOrigin goes under ORIGIN for the same SCN_DAY event,
         * so one day change can carry both.
         */
        SPORT,
        ALL_MATCHES,
        LEAGUE,
    }

    /**
     * Possible values of parameter [AnalyticsEvent.Key.TAB_ID]
     * In the documentation describes only our custom parameters what are being set together
     * with [AnalyticsEvent.Key.ENABLED]
     * @see [AnalyticsEvent.Type.SCN_PRIVACY_SETTINGS]
     */
    enum class PrivacySettingsDomain {
        PERSONALIZED_ADVERTISING,
        ANALYTICS,
    }

    /**
     * Possible values of parameter [AnalyticsEvent.Key.TAB_ID]
     * @see [AnalyticsEvent.Type.SCN_SPORT_ARROW]
     */
    enum class SportChangeTabId {
        SPORT,
        OTHER,
        MATCHES,
    }

    /**
     * Possible values of parameter [AnalyticsEvent.Key.TAB_ID]
     * @see [AnalyticsEvent.Type.SCN_TAB_DETAIL_PLAYER_STATS]
     */
    enum class PlayerCareerTabId {
        PLAYER_CAREER_LEAGUE,
        PLAYER_CAREER_CUPS_DOMESTIC,
        PLAYER_CAREER_CUPS_INTERNATIONAL,
        PLAYER_CAREER_NATIONAL_TEAM,
    }

    /**
     * Possible values of parameter [AnalyticsEvent.Key.TYPE]
     * @see [AnalyticsEvent.Type.APP_RATING]
     */
    enum class AppRatingType {
        BANNER_SHOWN,
        CLOSE,
        LIKE,
        DISLIKE,
        SEND_CONTACT,
        SKIP_CONTACT,
        IOS_PROMPT,
    }

    /**
     * Possible values of parameter [AnalyticsEvent.Key.ERROR]
     * @see [AnalyticsEvent.Type.USER_LOGIN_ERROR]
     */
    enum class UserLoginError {
        LOGIN_MISMATCH,
        REGISTRATION_UNCONFIRMED,
        INVALID_APPLE_ACCOUNT,
        INVALID_APPLE_ACCOUNT_RETRYABLE,
        CANCELED,
        NETWORK_ERROR,
        UNKNOWN_ERROR,
    }

    /**
     * Possible values of parameter [AnalyticsEvent.Key.TYPE]
     * @see [AnalyticsEvent.Type.AUDIO_COMMENTS]
     */
    enum class AudioCommentsActionType {
        PLAY,
        STOP,
    }

    /**
     * Possible values of parameter [AnalyticsEvent.Key.FEATURE_TYPE]
     */
    enum class PromoFeatureType {
        NEW_LANGUAGES,
        NO_FEATURE,
        NOTIFICATIONS_GROUPING,
        PUSH_DISABLED,
        PUSH_NEW_TYPES,
        VIDEO_NEWS,
    }

    /**
     * Possible values of parameter [AnalyticsEvent.Key.FEATURE]
     * @see [AnalyticsEvent.Type.AUDIO_COMMENTS]
     */
    enum class FeatureType {
        AUDIO_COMMENTS,
        PREVIEW,
    }

    /**
     * Possible values of parameter [AnalyticsEvent.Key.TYPE]
     * @see [AnalyticsEvent.Type.COLLAPSE_FINISHED]
     */
    enum class Collapse {
        HIDE,
        SHOW,
    }

    /**
     * Possible values of parameter [AnalyticsEvent.Key.TYPE]
     * @see [AnalyticsEvent.Type.SHOW_TOOLTIP]
     */
    enum class TooltipType {
        ARROW,
        ICON_MATCHES,
    }

    /**
     * Possible values of parameter [AnalyticsEvent.Key.TYPE]
     * @see [AnalyticsEvent.Type.ARTICLE_TEXT_LINK]
     */
    enum class ArticleLinkType {
        EXTERNAL,
        INTERNAL,
    }

    /**
     * Possible values of parameter [AnalyticsEvent.Key.POSITION]
     * @see [AnalyticsEvent.Type.NAV_ARTICLES]
     */
    enum class NavArticle {
        /**
         * ALL is the only value this enum offers for POSITION under NAV_ARTICLES.
         */
        ALL,
    }

    /**
     * Possible values of parameter [AnalyticsEvent.Key.PROVIDER]
     * @see [AnalyticsEvent.Type.USER_PROVIDER]
     */
    enum class Provider {
        GOOGLE,
        GOOGLE_ONE_TAP,
        EMAIL,
        APPLE,
        FACEBOOK,
    }

    /**
     * Unlike the other value sets, no Key or Type is linked here. ORGANIC is the only value.
     */
    enum class AppsFlyerStatus {
        ORGANIC
    }

    /**
     * Plain string values for keys whose values are not modelled as enums.
     */
    companion object {
        /**
         * Possible values of parameter [AnalyticsEvent.Key.ENABLED]
         * @see [AnalyticsEvent.Type.SCN_PRIVACY_SETTINGS]
         */
        const val VALUE_TRUE = "TRUE"
        /**
         * Uppercase text paired with VALUE_TRUE for Key.ENABLED. The documentation above
         * VALUE_TRUE covers both flags.
         */
        const val VALUE_FALSE = "FALSE"
        const val VALUE_ALL_MATCHES = "ALL_MATCHES"
    }
}
