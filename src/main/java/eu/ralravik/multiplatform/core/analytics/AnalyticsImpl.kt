/*
 * Analytics gatekeeper that stores event parameters and only forwards an event to the
 * AnalyticsTracker once every key its type requires is present. Callers first fill two string
 * maps, one kept across events and one for the next event only, through the chainable setter
 * overloads, and then call trackEvent. trackEvent merges both maps, checks the merged keys against
 * the required list for the type, and sends only required or optional keys. A successful send
 * clears the one-time map. A failed check reports a NonFatal exception and writes a log line
 * instead of sending.
 */
package eu.ralravik.multiplatform.core.analytics

import eu.ralravik.multiplatform.core.mobileServices.crash.NonFatal
import eu.ralravik.multiplatform.core.util.Log

/**
 * trackingEnabled is mutable and is checked only by the methods that forward to analyticsTracker;
 * the parameter setters below ignore it.
 */
class AnalyticsImpl(
    private val analyticsTracker: AnalyticsTracker,
    private val nonFatal: NonFatal,
    override var trackingEnabled: Boolean = true
) : Analytics {

    /**
     * If a param is set to persistent, it becomes a permanent param and is kept for every following event until removed
     */
    private val persistentParams: MutableMap<String, String> = HashMap()

    /**
     * One time params are linked to one event and are being flushed after this event is tracked
     */
    private val oneTimeEventParams: MutableMap<String, String> = HashMap()

    /**
     * Each forwarding method returns before touching the tracker when tracking is off, so nothing
     * is buffered for later replay.
     */
    override fun setCustomerUserId(userId: String) {
        if (!trackingEnabled) return
        analyticsTracker.setCustomerUserId(userId)
    }

    /**
     * The Boolean and Int overloads further down delegate here, so they are gated by
     * trackingEnabled the same way and a null value reaches the tracker unchanged.
     */
    override fun setProperty(propertyName: String, value: String?) {
        if (!trackingEnabled) return
        analyticsTracker.setProperty(propertyName, value)
    }

    override fun setUserId(value: String?) {
        if (!trackingEnabled) return
        analyticsTracker.setUserId(value)
    }

    override fun trackEvent(type: AnalyticsEvent.Type) {
        if (!trackingEnabled) return
        // Required keys come from an exhaustive when over the type, so every type has a list,
        // possibly empty.
        val requiredParameters = requiredEventKeys(type)
        // One-time values win over persistent ones for the same key, because getAllEventParameters
        // adds the one-time map last.
        val eventParams = getAllEventParameters()
        // Names are reported in the order of the required list. For example, SCN_SEARCH with no
        // TAB_ID set gives the list [TAB_ID].
        val needParameterNames = missingKeysNames(requiredParameters, eventParams)
        if (needParameterNames.isEmpty()) {
            // Any stored parameter not named here is dropped from this event. For example,
            // SCN_SPORT with SPORT_ID and FROM set plus a leftover NEWS_ID sends only SPORT_ID and
            // FROM, plus any optional keys chosen for its ordinal.
            val allowedEventParamNames =
                requiredParameters.plus(optionalEventKeys(type)).map { it.name }
            analyticsTracker.track(
                AnalyticsEvent(
                    type,
                    eventParams.filterKeys { allowedEventParamNames.contains(it) })
            )
            // The clear runs only on the success path. After a failed check, or an early return
            // because tracking is off, the one-time values stay and are merged into the next
            // trackEvent call.
            oneTimeEventParams.clear()
        } else {
            "For ${type.name} are missing parameters: $needParameterNames".let {
                // The same message is sent both as a non-fatal report and to the platform logger
                // at INFO level under the "Analytics" tag.
                nonFatal.report(Exception(it))
                Log.platformLogger(Log.Level.INFO, "Analytics", "ANALYTICS - $it")
            }
        }
    }

    /**
     * The string template gives lowercase "true"/"false", unlike the event-parameter Boolean
     * overloads, which store "TRUE"/"FALSE".
     */
    override fun setProperty(propertyName: String, value: Boolean) =
        setProperty(propertyName, "$value")

    override fun setProperty(propertyName: String, value: Int) =
        setProperty(propertyName, "$value")

    /**
     * Each setter returns this instance through apply, so calls can be chained before trackEvent.
     * The one-time setters write even while tracking is off.
     */
    override fun setEventParameter(key: AnalyticsEvent.Key, value: String?) = apply {
        addEventInfo(oneTimeEventParams, key, value)
    }

    /**
     * Int and Long values are stored as their decimal string. A null value leaves any earlier
     * value for the key in place.
     */
    override fun setEventParameter(key: AnalyticsEvent.Key, value: Int?) = apply {
        addEventInfo(oneTimeEventParams, key, value?.toString())
    }

    /**
     * Booleans are not nullable here, so this overload always writes either "TRUE" or "FALSE".
     */
    override fun setEventParameter(key: AnalyticsEvent.Key, value: Boolean) = apply {
        addEventInfo(oneTimeEventParams, key, if (value) "TRUE" else "FALSE")
    }

    override fun setEventParameter(key: AnalyticsEvent.Key, value: Long?) = apply {
        addEventInfo(oneTimeEventParams, key, value?.toString())
    }

    /**
     * Persistent values go into the map that trackEvent never clears, so they attach to every
     * later event whose type allows the key.
     */
    override fun setPersistentParameter(key: AnalyticsEvent.Key, value: String?) = apply {
        addEventInfo(persistentParams, key, value)
    }

    override fun setPersistentParameter(key: AnalyticsEvent.Key, value: Int?) = apply {
        addEventInfo(persistentParams, key, value?.toString())
    }

    override fun setPersistentParameter(key: AnalyticsEvent.Key, value: Long?) = apply {
        addEventInfo(persistentParams, key, value?.toString())
    }

    /**
     * Uses the same "TRUE"/"FALSE" encoding as the one-time Boolean setter, so a key reads the
     * same from either map.
     */
    override fun setPersistentParameter(key: AnalyticsEvent.Key, value: Boolean) = apply {
        addEventInfo(persistentParams, key, if (value) "TRUE" else "FALSE")
    }

    private fun addEventInfo(
        map: MutableMap<String, String>,
        key: AnalyticsEvent.Key,
        value: String?
    ) {
        // A null value is ignored rather than removing the key. Persistent entries can only be
        // dropped through removePersistentParameter.
        if (value == null) return
        // Entries are keyed by the key's name, so setting the same key again overwrites its value.
        map[key.name] = value
    }

    /**
     * A key counts as present as soon as its name is in the map. Values are never null, so an
     * empty string still passes.
     */
    private fun missingKeysNames(list: List<AnalyticsEvent.Key>, map: Map<String, String>): List<String> =
        list.filter { !map.containsKey(it.name) }.map { it.name }

    /**
     * This removes only from the persistent map. One-time entries leave only when trackEvent
     * succeeds.
     */
    override fun removePersistentParameter(key: AnalyticsEvent.Key) {
        persistentParams.remove(key.name)
    }

    private fun getAllEventParameters(): Map<String, String> {
        // Map plus builds a new map, and entries from the right side replace equal keys. For
        // example, persistent FROM="a" with one-time FROM="b" yields FROM="b".
        return persistentParams + oneTimeEventParams
    }

    /**
     * This returns the backing map itself rather than a snapshot, so a caller sees later setter
     * and trackEvent changes through it.
     */
    internal fun getParams(isPersistent: Boolean): Map<String, String> =
        if (isPersistent) persistentParams else oneTimeEventParams

    // Optional keys are selected by the position of the type within AnalyticsEvent.Type
    private fun optionalEventKeys(type: AnalyticsEvent.Type): List<AnalyticsEvent.Key> = when (type.ordinal) {
        // Keys listed for an ordinal are let through the filter in trackEvent but are never
        // checked for presence. Inserting or reordering constants in AnalyticsEvent.Type changes
        // which type each number matches.
        22 -> listOf(AnalyticsEvent.Key.TAB_ID, AnalyticsEvent.Key.NOTIFICATION_TYPE)
        30 -> listOf(
            AnalyticsEvent.Key.TOURNAMENT_TEMPLATE_ID,
            AnalyticsEvent.Key.TOURNAMENT_ID,
            AnalyticsEvent.Key.NOTIFICATION_TYPE
        )
        23 -> listOf(AnalyticsEvent.Key.TAB_ID, AnalyticsEvent.Key.NOTIFICATION_TYPE)
        25 -> listOf(AnalyticsEvent.Key.TOURNAMENT_TEMPLATE_ID)
        3 -> listOf(AnalyticsEvent.Key.SPORT_ID, AnalyticsEvent.Key.FROM)
        103 -> listOf(AnalyticsEvent.Key.CLICK_TIME, AnalyticsEvent.Key.INSTALL_TYPE)
        // Six ordinals share a single optional GEO_IP key. Any ordinal not listed gets no optional
        // keys, so only its required keys are sent.
        43, 44, 45, 46, 47, 48 -> listOf(AnalyticsEvent.Key.GEO_IP)
        else -> emptyList()
    }

    /**
     * The when has no else branch, so adding a constant to AnalyticsEvent.Type will not compile
     * until it is given a list here.
     */
    private fun requiredEventKeys(type: AnalyticsEvent.Type): List<AnalyticsEvent.Key> = when (type) {
        AnalyticsEvent.Type.SCN_SPORT -> listOf(AnalyticsEvent.Key.SPORT_ID, AnalyticsEvent.Key.FROM)
        AnalyticsEvent.Type.SCN_STANDINGS_TOURNAMENT_STAGE_LIST -> listOf(
            AnalyticsEvent.Key.SPORT_ID,
            AnalyticsEvent.Key.TOURNAMENT_TEMPLATE_ID,
            AnalyticsEvent.Key.TOURNAMENT_ID
        )
        AnalyticsEvent.Type.SCN_RACE_STAGE_LIST -> listOf(
            AnalyticsEvent.Key.SPORT_ID,
            AnalyticsEvent.Key.TOURNAMENT_TEMPLATE_ID
        )
        AnalyticsEvent.Type.SCN_TOURNAMENT -> listOf(AnalyticsEvent.Key.SPORT_ID, AnalyticsEvent.Key.FROM, AnalyticsEvent.Key.TOURNAMENT_STAGE_ID)
        AnalyticsEvent.Type.SCN_EVENT_LIST -> listOf(
            AnalyticsEvent.Key.SPORT_ID,
            AnalyticsEvent.Key.TOURNAMENT_TEMPLATE_ID,
            AnalyticsEvent.Key.TOURNAMENT_ID,
            AnalyticsEvent.Key.TOURNAMENT_STAGE_ID
        )
        AnalyticsEvent.Type.SCN_EVENT -> listOf(AnalyticsEvent.Key.SPORT_ID, AnalyticsEvent.Key.EVENT_ID, AnalyticsEvent.Key.FROM)
        AnalyticsEvent.Type.SCN_RACE -> listOf(AnalyticsEvent.Key.SPORT_ID, AnalyticsEvent.Key.FROM, AnalyticsEvent.Key.TOURNAMENT_STAGE_ID)
        AnalyticsEvent.Type.SCN_RACE_PARTICIPANT -> listOf(AnalyticsEvent.Key.SPORT_ID, AnalyticsEvent.Key.EVENT_PARTICIPANT_ID)
        AnalyticsEvent.Type.SCN_PARTICIPANT -> listOf(AnalyticsEvent.Key.SPORT_ID, AnalyticsEvent.Key.PARTICIPANT_ID)
        AnalyticsEvent.Type.SCN_PLAYER -> listOf(AnalyticsEvent.Key.SPORT_ID, AnalyticsEvent.Key.PLAYER_ID)
        AnalyticsEvent.Type.SCN_RANKING -> listOf(AnalyticsEvent.Key.SPORT_ID, AnalyticsEvent.Key.RANKING_ID)
        AnalyticsEvent.Type.SCN_SEARCH -> listOf(AnalyticsEvent.Key.TAB_ID)
        AnalyticsEvent.Type.SCN_DAY -> listOf(
            AnalyticsEvent.Key.SPORT_ID,
            AnalyticsEvent.Key.DAY,
            AnalyticsEvent.Key.ORIGIN,
            AnalyticsEvent.Key.TAB_ID
        )
        AnalyticsEvent.Type.SCN_SHARE -> listOf(AnalyticsEvent.Key.SPORT_ID, AnalyticsEvent.Key.SHARE_TYPE)
        AnalyticsEvent.Type.SCN_TAB_MAIN -> listOf(AnalyticsEvent.Key.TAB_ID, AnalyticsEvent.Key.FROM)
        AnalyticsEvent.Type.SCN_TAB_MAIN_FAV -> listOf(AnalyticsEvent.Key.TAB_ID)
        AnalyticsEvent.Type.SCN_TAB_MAIN_FAV_MATCHES -> listOf(AnalyticsEvent.Key.TAB_ID)
        AnalyticsEvent.Type.SETT_ORDER_BY -> listOf(AnalyticsEvent.Key.ENABLED, AnalyticsEvent.Key.TIMESTAMP)
        AnalyticsEvent.Type.SETT_SPLIT_TEAMS -> listOf(AnalyticsEvent.Key.ENABLED, AnalyticsEvent.Key.TIMESTAMP)
        AnalyticsEvent.Type.CLICK_NEWS_ARTICLE -> listOf(AnalyticsEvent.Key.NEWS_ID, AnalyticsEvent.Key.TAB_ID)
        AnalyticsEvent.Type.COLLAPSE_FINISHED -> listOf(AnalyticsEvent.Key.TAB_ID)
        AnalyticsEvent.Type.SCN_TAB_SEARCH -> listOf(AnalyticsEvent.Key.TAB_ID)
        AnalyticsEvent.Type.CLICK_ARTICLE_TEAM_NEWS -> listOf(
            AnalyticsEvent.Key.SPORT_ID,
            AnalyticsEvent.Key.PARTICIPANT_ID,
            AnalyticsEvent.Key.NEWS_ID
        )
        AnalyticsEvent.Type.CLICK_ARTICLE_MATCH_NEWS -> listOf(
            AnalyticsEvent.Key.SPORT_ID,
            AnalyticsEvent.Key.EVENT_ID,
            AnalyticsEvent.Key.NEWS_ID
        )
        // All six odd-click variants need the same three keys. A missing URL, BOOKMAKER_ID or
        // SPORT_ID blocks any of them.
        AnalyticsEvent.Type.CLICK_ODD,
        AnalyticsEvent.Type.CLICK_ODD_LIVE_ODDS,
        AnalyticsEvent.Type.CLICK_ODD_PREMATCH_ODDS,
        AnalyticsEvent.Type.CLICK_ODD_LIVE_BOOKMAKER,
        AnalyticsEvent.Type.CLICK_ODD_PREMATCH_BOOKMAKER,
        AnalyticsEvent.Type.CLICK_ODD_LIVE_BET -> listOf(
            AnalyticsEvent.Key.URL,
            AnalyticsEvent.Key.BOOKMAKER_ID,
            AnalyticsEvent.Key.SPORT_ID
        )
        // These settings events need only ENABLED, which the Boolean setters always fill once they
        // are called.
        AnalyticsEvent.Type.SETT_NOTIFICATION,
        AnalyticsEvent.Type.SETT_ODD,
        AnalyticsEvent.Type.SETT_NOTIFICATION_MY_GAMES,
        AnalyticsEvent.Type.SETT_NOTIFICATION_MY_TEAMS -> listOf(AnalyticsEvent.Key.ENABLED)
        AnalyticsEvent.Type.ADD_MY_GAMES -> listOf(AnalyticsEvent.Key.SPORT_ID, AnalyticsEvent.Key.EVENT_ID)
        AnalyticsEvent.Type.ADD_MY_TEAM_FAV,
        AnalyticsEvent.Type.ADD_MY_TEAMS -> listOf(AnalyticsEvent.Key.SPORT_ID, AnalyticsEvent.Key.PARTICIPANT_ID)
        AnalyticsEvent.Type.ADD_MY_LEAGUES -> listOf(
            AnalyticsEvent.Key.SPORT_ID,
            AnalyticsEvent.Key.COUNTRY_ID,
            AnalyticsEvent.Key.TOURNAMENT_TEMPLATE_ID
        )
        // All seven network and SIM fields are required, so if any one was never set, the error
        // event is reported as missing instead of sent.
        AnalyticsEvent.Type.NETWORK_ERROR -> listOf(
            AnalyticsEvent.Key.CONNECTION_TYPE,
            AnalyticsEvent.Key.NETWORK_COUNTRY_ISO,
            AnalyticsEvent.Key.NETWORK_OPERATOR,
            AnalyticsEvent.Key.NETWORK_OPERATOR_ID,
            AnalyticsEvent.Key.SIM_COUNTRY_ISO,
            AnalyticsEvent.Key.SIM_OPERATOR,
            AnalyticsEvent.Key.SIM_OPERATOR_ID
        )
        AnalyticsEvent.Type.APP_LINK -> listOf(
            AnalyticsEvent.Key.ENTITY_ID,
            AnalyticsEvent.Key.ENTITY_TYPE,
            AnalyticsEvent.Key.SPORT_ID
        )
        AnalyticsEvent.Type.CLICK_PROMO -> listOf(AnalyticsEvent.Key.FEATURE, AnalyticsEvent.Key.GO_TO_FEATURE)
        AnalyticsEvent.Type.AUDIO_COMMENTS -> listOf(
            AnalyticsEvent.Key.TYPE,
            AnalyticsEvent.Key.EVENT_ID,
            AnalyticsEvent.Key.FROM
        )
        AnalyticsEvent.Type.CLICK_FEATURE_REGISTRATION -> listOf(AnalyticsEvent.Key.FEATURE_TYPE)
        AnalyticsEvent.Type.PLAY_HIGHLIGHT -> listOf(AnalyticsEvent.Key.TAB_ID)
        AnalyticsEvent.Type.SCN_TAB_DETAIL -> listOf(AnalyticsEvent.Key.TAB_ID, AnalyticsEvent.Key.EVENT_ID)
        AnalyticsEvent.Type.SET_LEGAL_AGE -> listOf(AnalyticsEvent.Key.ENABLED, AnalyticsEvent.Key.TIMESTAMP)
        AnalyticsEvent.Type.SCA_TRANSFER -> listOf(AnalyticsEvent.Key.TAB_ID)
        AnalyticsEvent.Type.SHOW_TOOLTIP -> listOf(AnalyticsEvent.Key.TAB_ID)
        AnalyticsEvent.Type.SCN_SPORT_ARROW -> listOf(AnalyticsEvent.Key.SPORT_ID)
        // This group of detail tabs shares the sport, event and tab triple, so the same required
        // keys apply whichever tab type is tracked.
        AnalyticsEvent.Type.SCN_TAB_DETAIL_SUMMARY_GOLF_ROUND,
        AnalyticsEvent.Type.SCN_TAB_DETAIL_MATCH_HISTORY,
        AnalyticsEvent.Type.SCN_TAB_DETAIL_PLAYER_STATS,
        AnalyticsEvent.Type.SCN_TAB_DETAIL_STATS,
        AnalyticsEvent.Type.SCN_TAB_DETAIL_ODDS,
        AnalyticsEvent.Type.SCN_TAB_DETAIL_SUMMARY_PREMATCH_ODDS_UNUSED,
        AnalyticsEvent.Type.SCN_TAB_DETAIL_H2H,
        AnalyticsEvent.Type.SCN_TAB_DETAIL_LIVE_COMMENTS,
        AnalyticsEvent.Type.SCN_TAB_DETAIL_LINEUPS,
        AnalyticsEvent.Type.SCN_TAB_DETAIL_STANDINGS,
        AnalyticsEvent.Type.SCN_TAB_DETAIL_FOW,
        AnalyticsEvent.Type.SCN_TAB_DETAIL_BBB -> listOf(
            AnalyticsEvent.Key.SPORT_ID,
            AnalyticsEvent.Key.EVENT_ID,
            AnalyticsEvent.Key.TAB_ID
        )

        AnalyticsEvent.Type.SCN_TAB_LEAGUE,
        AnalyticsEvent.Type.SCN_TAB_LEAGUE_STANDINGS -> listOf(AnalyticsEvent.Key.TAB_ID)
        AnalyticsEvent.Type.SCN_TAB_PARTICIPANT,
        AnalyticsEvent.Type.SCN_TAB_PARTICIPANT_STANDINGS -> listOf(
            AnalyticsEvent.Key.SPORT_ID,
            AnalyticsEvent.Key.PARTICIPANT_ID,
            AnalyticsEvent.Key.TAB_ID
        )
        AnalyticsEvent.Type.SCN_TAB_PLAYER -> listOf(AnalyticsEvent.Key.SPORT_ID, AnalyticsEvent.Key.PLAYER_ID, AnalyticsEvent.Key.TAB_ID)
        AnalyticsEvent.Type.SCN_STANDINGS_LEAGUE_LIST -> listOf(AnalyticsEvent.Key.SPORT_ID, AnalyticsEvent.Key.COUNTRY_ID)
        // Types mapped to an empty list always pass the presence check. They are sent with no
        // parameters unless their ordinal has an optional-key branch.
        AnalyticsEvent.Type.SCN_SEARCH_FAV -> emptyList()
        AnalyticsEvent.Type.APP_START -> emptyList()
        AnalyticsEvent.Type.APP_RATING -> listOf(AnalyticsEvent.Key.TYPE)
        AnalyticsEvent.Type.USER_LOGIN -> listOf(AnalyticsEvent.Key.LOGIN_PROVIDER)
        AnalyticsEvent.Type.USER_LOGOUT -> emptyList()
        AnalyticsEvent.Type.USER_LOGIN_ERROR -> listOf(AnalyticsEvent.Key.ERROR)
        AnalyticsEvent.Type.TEAM_NEWS_DETAIL_OPEN -> listOf(AnalyticsEvent.Key.EVENT_ID)
        AnalyticsEvent.Type.TEAM_NEWS_MATCH_HEADER_CLICK -> emptyList()
        AnalyticsEvent.Type.PLAY_HIGHLIGHT_MOMENTS -> emptyList()
        AnalyticsEvent.Type.SHOW_EXPERIMENT -> listOf(
            AnalyticsEvent.Key.EXPERIMENT_NAME,
            AnalyticsEvent.Key.EXPERIMENT_VARIANT
        )
        // ARTICLE_VIEW needs all four of article, layout section, position and section before it
        // is sent.
        AnalyticsEvent.Type.ARTICLE_VIEW -> listOf(
            AnalyticsEvent.Key.ARTICLE_ID,
            AnalyticsEvent.Key.LAYOUT_SECTION,
            AnalyticsEvent.Key.POSITION,
            AnalyticsEvent.Key.SECTION
        )

        AnalyticsEvent.Type.MOST_READ_ARTICLES -> listOf(
            AnalyticsEvent.Key.ARTICLE_ID,
            AnalyticsEvent.Key.POSITION
        )

        AnalyticsEvent.Type.ARTICLE_TEXT_LINK -> listOf(
            AnalyticsEvent.Key.ARTICLE_ID,
            AnalyticsEvent.Key.CATEGORY
        )

        AnalyticsEvent.Type.ARTICLE_TAG -> listOf(
            AnalyticsEvent.Key.ARTICLE_ID,
            AnalyticsEvent.Key.ENTITY_TYPE_ID,
            AnalyticsEvent.Key.ENTITY_ID
        )

        AnalyticsEvent.Type.NAV_ARTICLES -> listOf(
            AnalyticsEvent.Key.POSITION,
            AnalyticsEvent.Key.SECTION,
            AnalyticsEvent.Key.ENTITY_TYPE_ID,
            AnalyticsEvent.Key.ENTITY_ID
        )

        AnalyticsEvent.Type.RELATED_ARTICLES -> listOf(
            AnalyticsEvent.Key.ARTICLE_ID
        )

        AnalyticsEvent.Type.CLICK_BANNER -> listOf(
            AnalyticsEvent.Key.BANNER_ZONE_ID,
            AnalyticsEvent.Key.BANNER_ID,
            AnalyticsEvent.Key.AD_SERVER
        )

        AnalyticsEvent.Type.SCN_PRIVACY_SETTINGS -> listOf(AnalyticsEvent.Key.DOMAIN)
        AnalyticsEvent.Type.FULL_SIZE_PICTURE -> listOf(AnalyticsEvent.Key.IMG_ID)
        AnalyticsEvent.Type.USER_PROFILE_ICON -> emptyList()
        // INSTALL requires install time, media source and campaign to be stored, often as
        // persistent values set before the event.
        AnalyticsEvent.Type.INSTALL -> listOf(
            AnalyticsEvent.Key.INSTALL_TIME,
            AnalyticsEvent.Key.MEDIA_SOURCE,
            AnalyticsEvent.Key.CAMPAIGN
        )
        AnalyticsEvent.Type.SOFT_DIALOG_SHOW,
        AnalyticsEvent.Type.SOFT_DIALOG_CTA,
        AnalyticsEvent.Type.SOFT_DIALOG_CLOSE -> listOf(AnalyticsEvent.Key.TYPE)
        AnalyticsEvent.Type.ESHOP_AFFIL -> listOf(AnalyticsEvent.Key.URL)
        AnalyticsEvent.Type.NOTIFICATION_MAX -> listOf(AnalyticsEvent.Key.SPORT_ID, AnalyticsEvent.Key.COUNT)
        // The five ad milestones share one list of seven keys, so each one needs the ad fields,
        // both video ids and ARTICLE_ID.
        AnalyticsEvent.Type.VIDEO_ADS_END,
        AnalyticsEvent.Type.VIDEO_ADS_HALF,
        AnalyticsEvent.Type.VIDEO_ADS_IMPRESSION,
        AnalyticsEvent.Type.VIDEO_ADS_PLAY,
        AnalyticsEvent.Type.VIDEO_ADS_SKIP -> listOf(
            AnalyticsEvent.Key.AD_ADTYPE,
            AnalyticsEvent.Key.AD_ID,
            AnalyticsEvent.Key.AD_LENGTH,
            AnalyticsEvent.Key.AD_NAME,
            AnalyticsEvent.Key.VIDEO_ID,
            AnalyticsEvent.Key.VIDEO_PLAYBACK_ID,
            AnalyticsEvent.Key.ARTICLE_ID
        )
        // The playback-state events additionally need length, percent and position, on top of the
        // video, playback and article ids.
        AnalyticsEvent.Type.VIDEO_BUFFERING,
        AnalyticsEvent.Type.VIDEO_PAUSE,
        AnalyticsEvent.Type.VIDEO_PLAY,
        AnalyticsEvent.Type.VIDEO_PROGRESS,
        AnalyticsEvent.Type.VIDEO_SEEKING -> listOf(
            AnalyticsEvent.Key.VIDEO_ID,
            AnalyticsEvent.Key.VIDEO_LENGTH,
            AnalyticsEvent.Key.VIDEO_PERCENT,
            AnalyticsEvent.Key.VIDEO_PLAYBACK_ID,
            AnalyticsEvent.Key.VIDEO_POSITION,
            AnalyticsEvent.Key.ARTICLE_ID
        )
        // VIDEO_END drops percent and position from the playback list but still needs length.
        AnalyticsEvent.Type.VIDEO_END -> listOf(
            AnalyticsEvent.Key.VIDEO_ID,
            AnalyticsEvent.Key.VIDEO_LENGTH,
            AnalyticsEvent.Key.VIDEO_PLAYBACK_ID,
            AnalyticsEvent.Key.ARTICLE_ID
        )
        AnalyticsEvent.Type.VIDEO_INIT -> listOf(AnalyticsEvent.Key.VIDEO_ID, AnalyticsEvent.Key.ARTICLE_ID)
        AnalyticsEvent.Type.CLICK_ARTICLE_DETAIL -> listOf(AnalyticsEvent.Key.ARTICLE_ID)
        AnalyticsEvent.Type.USER_PROVIDER -> listOf(AnalyticsEvent.Key.PROVIDER)
        AnalyticsEvent.Type.USER_LOGIN_SCREEN -> emptyList()
        AnalyticsEvent.Type.USER_REG_SCREEN -> emptyList()
        AnalyticsEvent.Type.USER_PASSWORD_SCREEN -> emptyList()
        AnalyticsEvent.Type.USER_REG_NO_ERR -> listOf(AnalyticsEvent.Key.PROVIDER)
        AnalyticsEvent.Type.USER_LOGIN_NO_ERR -> listOf(AnalyticsEvent.Key.PROVIDER)
        // The error variants of registration and login need ERROR as well as PROVIDER. The success
        // variants need only PROVIDER.
        AnalyticsEvent.Type.USER_REG_ERR -> listOf(AnalyticsEvent.Key.ERROR, AnalyticsEvent.Key.PROVIDER)
        AnalyticsEvent.Type.USER_LOGIN_ERR -> listOf(AnalyticsEvent.Key.ERROR, AnalyticsEvent.Key.PROVIDER)
        AnalyticsEvent.Type.USER_PASSWORD_SCREEN_NO_ERR -> emptyList()
        AnalyticsEvent.Type.USER_ACCOUNT_DELETE -> emptyList()
    }
}
