/*
 * Lists the remote config keys the app understands, each paired with the string identifier used in
 * config data. findByType resolves a string to its constant through a ParsedKeyByIdent table built
 * once from all constants. getIdent and getType both return the same string.
 */
package eu.ralravik.RalraVik_cz.data.webConfig;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum ConfigTypes implements IdentAble<String> {
    /**
     * Lookups match the string argument, not the constant name, so renaming a constant keeps
     * lookups working but changing its string does not.
     */
    WWW_MODAL("www-modal"),
    ODDS_ENABLE("global-odds-enabled"),
    DETAIL_ODDS_COMPARISON_ENABLE("detail-odds-comparison-enabled"),
    DETAIL_ODDS_AFFILIATE_ENABLE("detail-odds-affiliate-enabled"),
    DETAIL_ODDS_BETSLIP_ENABLE("detail-odds-betslip-enabled"),
    DETAIL_ODDS_ENABLE("detail-odds-enabled"),
    DETAIL_ODDS_LIVE_ENABLE("detail-odds-live-enabled"),
    DETAIL_ODDS_LIVE_BET_BUTTON_ENABLE("detail-odds-live-bet-button-enabled"),
    DETAIL_BROADCASTING_ENABLE("detail-broadcasting-enabled"),
    DETAIL_BROADCASTING_BOOKMAKERS_DISABLE("detail-broadcasting-bookmakers-disabled"),
    DETAIL_HIGHLIGHTS_ENABLE("detail-highlights-enabled"),
    SPLIT_INCHES_MIN("split-inches-min"),
    /**
     * Names and strings do not always correspond, as here and at
     * DETAIL_SUMMARY_GAMBLING_TEXT_ENABLED, so trace a key by its string rather than its name.
     */
    ANALYTICS_FIREBASE_STATE("fa-state"),
    VERSION_CHECK_SOFT("version-check-soft"),
    VERSION_CHECK_HARD("version-check-hard"),
    DIALOG_REMOTE("dialog-remote"),
    SELF_UPDATE_APP("apk-self-update"),
    CONFIG_LOAD_FINISHED("config-load-finished"),
    DATA_SHARE_DOMAIN("share-domain"),
    PARTICIPANT_LOGO_ENABLED("participant-logo-enabled"),
    ODDS_BOOKMAKER_ID("odds-bookmaker-id"),
    ODDS_MAIN_BOOKMAKERS("odds-main-bookmakers"),
    DISABLE_FIREBASE_CONFIG_FETCH("disable-firebase-config-fetch"),
    GAMBLE_RESPONSIBLY("gamble-responsibly"),
    GAMBLE_RESPONSIBLY_TITLES("gamble-responsibly-titles"),
    GAMBLE_RESPONSIBLY_BODY("gamble-responsibly-body"),
    DETAIL_SUMMARY_GAMBLING_TEXT_ENABLED("gamble-responsibly-in-summary-enabled"),
    FCM_ENABLED("fcm-enabled"),
    GCM_ENABLED("gcm-enabled"),
    MESSAGING_TRACKING_ENABLED("messaging-tracking-enabled"),
    FORCE_LSNP_SUBSCRIBE_ON_START("force-lsnp-subscribe-on-start"),
    DETAIL_ODDS_SUMMARY_IMAGES_DISABLED("detail-odds-summary-images-disabled"),
    DETAIL_ODDS_COMPARISON_IMAGES_DISABLED("detail-odds-comparison-images-disabled"),
    DETAIL_ODDS_SUMMARY_REDIRECT_TO_ODDS("detail-odds-redirecting-to-odds-comparison"),
    DATA_URL_PLATFORM("data-url-platform"),
    DATA_URL_PROJECT("data-url-project"),
    DATA_URL_SHARED("data-url-shared"),
    /**
     * This string mixes hyphens and an underscore, and lookups need it exactly as written.
     */
    DATA_URL_DATA_SERVICE("data-url-data_service"),
    DATA_URL_IMAGE("data-url-image"),
    PUSH_NOTIFICATION_NEWS_ENABLED("push-notification-news-enabled"),
    AGE_VERIFICATION_ENABLED("age-verification-enabled"),
    AGE_VERIFICATION_TYPE("age-verification-type"),
    NEWS_ENABLED("news-enabled"),
    MATCH_REPORTS_ENABLED("match-reports-enabled"),
    SURVICATE_WORKSPACE_ID("survicate-workspace-id"),
    ADS_NOTICE("ads-notice"),
    LEAGUE_LIST_INFO_BOX_URL("league-list-top-info-box-url"),
    APP_ICON_KILLED("app-icon-is-killed"),
    NEW_DETAIL_DISABLED("new-detail-disabled"),
    RATE_BANNER_LIMIT("rating-banner-limit"),
    INAPP_RATING_LIMIT("inapp-rating-limit"),
    ADS_ENABLED("ads-enabled"),
    ADS_PROVIDER("ads-provider"),
    ADS_PROVIDER_UNDERAGE("ads-provider-underage"),
    DELIVERY_SERVICE_DOMAIN("delivery-service-domain"),
    BANNER_GENERATOR_URL("banner-generator-url"),
    PROJECT_TYPE("project-type"),
    DETAIL_ZONE_ENABLED("detail-ad-zone-enabled"),
    MATCHES_ZONE_ENABLED("matches-ad-zone-enabled"),
    LEAGUE_LIST_ZONE_ENABLED("league-list-ad-zone-enabled"),
    NEWS_LIST_ZONE_ENABLED("news-list-ad-zone-enabled"),
    NEWS_ARTICLE_ZONE_ENABLED("news-article-ad-zone-enabled"),
    TIMEOUTS_ADAPTIVE_ENABLED("timeouts-adaptive-enabled"),
    TIMEOUT_READ("timeout-read"),
    TIMEOUT_CONNECT("timeout-connect"),
    TIMEOUT_READ_LONG("timeout-read-long"),
    TIMEOUT_CONNECT_LONG("timeout-connect-long"),
    TIMEOUTS_ADAPTIVE_LIMIT_KBS("timeouts-adaptive-limit-kbs"),
    PREVIEW_LOGIN_REQUIRED("preview-login-required"),
    AUDIO_COMMENT_LOGIN_REQUIRED("audio-comments-login-required"),
    FLASHSCORE_NEWS_ENABLED("flashscore-news-enabled"),
    APPSFLYER_ENABLED("appsflyer-enabled"),
    NEWS_CDN_URL("news-cdn-url"),
    DISABLED_SOCIAL_TYPES("disabled-social-types"),
    DISABLED_BB_TAGS("disabled-bb-tags"),
    TERMS_AND_CONDITIONS_URL("terms-and-conditions-url"),
    PRIVACY_POLICY_URL("privacy-policy-url"),
    ADDITIONAL_TERMS_TEXT("additional-terms-text"),
    /**
     * The semicolon closes the constant list; a new constant goes before it, and its place sets
     * its ordinal and its position in getValues.
     */
    PREMIUM_OFFERS("premium-offers");

    /**
     * Cached once because values() builds a new array on each call; getValues hands out this
     * shared array, so a caller that writes to it changes it for everyone.
     */
    private static final ConfigTypes[] values = values();
    /**
     * Static fields initialize in textual order after the constants, so this line must stay below
     * values, which it reads.
     */
    private static final ParsedKeyByIdent<String, ConfigTypes> keysByIdent = new ParsedKeyByIdent<>(ConfigTypes.values, null);
    private final String type;

    ConfigTypes(String s) {
        type = s;
    }

    /**
     * getIdent fulfils IdentAble and returns the same string as getType.
     */
    public String getIdent() { return type; }
    /**
     * Resolution goes through keysByIdent, which is built from every constant, so a newly added
     * constant is found without any further registration.
     */
    public static ConfigTypes findByType(String type) { return keysByIdent.getKey(type); }

    public static ConfigTypes[] getValues() {
        return values;
    }

    public String getType() {
        return type;
    }
}
