/*
 * Turns a serialized link annotation from article text into an in-app navigation. navigate
 * deserializes the annotation into a string map and picks a handler by its link-type value. Each
 * handler pulls its required values through validateParameters, in the order of a companion key
 * list. If a value is missing, a non-fatal is reported and nothing is tracked or opened; otherwise
 * the link is tracked in analytics and then handed to the navigator with OpenedFrom.NEWS.
 */
package eu.ralravik.news.articledetail.internallink

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.feedType.LiveCommentsType
import eu.ralravik.multiplatform.config.detail.feedType.MatchHistoryType
import eu.ralravik.multiplatform.config.detail.feedType.PlayerStatisticsType
import eu.ralravik.multiplatform.config.detail.feedType.StatisticsType
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.core.mobileServices.crash.NonFatal
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.DetailTabs
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.navigation.OpenedFrom
import eu.ralravik.news.serialize.ParamSerializer
import eu.ralravik.news.wrapper.HtmlWrapper
import javax.inject.Inject

class InternalLinkNavigator(
    private val navigator: Navigator,
    private val nonFatal: NonFatal,
    private val paramSerializer: ParamSerializer,
    private val htmlWrapper: HtmlWrapper,
    private val analytics: Analytics,
    private val sportConfigFactory: (Int) -> Config
) {

    /**
     * Fills the two dependencies the primary constructor takes as parameters: a new HtmlWrapper
     * for encoding web links, and retrieveSportConfig as the lookup from sport id to Config.
     */
    @Inject constructor(
        navigator: Navigator,
        nonFatal: NonFatal,
        paramSerializer: ParamSerializer,
        analytics: Analytics
    ) : this(
        navigator,
        nonFatal,
        paramSerializer,
        HtmlWrapper(),
        analytics,
        { sportId -> retrieveSportConfig(sportId) }
    )

    /**
     * InternalLinkValidator also reads these key lists, so changing one affects both validation
     * and navigation. Order within a list matters: handlers destructure the result of
     * validateParameters by position, so swapping two keys swaps which value lands in which
     * variable.
     */
    companion object {
        const val SPORT_ID_KEY = "sport-id"
        const val EVENT_ID_KEY = "event-id"
        const val WEB_REFERENCE_KEY = "href"
        const val TARGET_KEY = "target"
        const val TOURNAMENT_TEMPLATE_ID_KEY = "tournament-template-id"
        const val TOURNAMENT_ID_KEY = "tournament-id"
        const val TOURNAMENT_STAGE_ID_KEY = "tournament-stage-id"
        const val PLAYER_ID_KEY = "player-id"
        const val PARTICIPANT_ID_KEY = "participant-id"
        const val ENTITY_ID_CODE = "entity-id-code"
        const val ENTITY_TYPE_ID = "entity-type-id"
        const val ARTICLE_ID = "article-id"
        // Target is a required key, so an event link without it fails validation and is not
        // opened. A target that is present but unrecognised still navigates, with a null tab.
        val eventPageKeys =
            listOf(SPORT_ID_KEY, EVENT_ID_KEY, TARGET_KEY)
        val leaguePageKeys = listOf(
            SPORT_ID_KEY,
            TOURNAMENT_TEMPLATE_ID_KEY,
            TOURNAMENT_ID_KEY,
            TOURNAMENT_STAGE_ID_KEY
        )
        val playerPageKeys = listOf(SPORT_ID_KEY, PLAYER_ID_KEY)
        val participantPageKeys = listOf(SPORT_ID_KEY, PARTICIPANT_ID_KEY)
        val webPageKeys = listOf(WEB_REFERENCE_KEY)
        val newsSportPageKeys = listOf(SPORT_ID_KEY, ENTITY_TYPE_ID)
        val newsTopicPageKeys = listOf(ENTITY_ID_CODE, ENTITY_TYPE_ID)
        val newsArticlePageKeys = listOf(ARTICLE_ID)

        // tabs
        private const val SUMMARY = "summary"
        private const val LIVE_COMMENTS = "live-comments"
        private const val REPORT = "report"
        private const val PLAYER_STATISTICS = "player-statistics"
        private const val STATISTICS = "statistics"
        private const val NEWS = "news"
        private const val ODDS = "odds"
        private const val HEAD_TO_HEAD = "h2h"
        private const val DRAW = "draw"
        private const val FALL_OF_WICKETS = "fow"
        private const val HIGHLIGHTS = "highlights"
        private const val MATCH_HISTORY = "match-history"
        private const val BALL_BY_BALL = "ball-by-ball"
        private const val STANDINGS = "standings"
        private const val LINEUPS = "lineups"
        // tabs end
    }

    /**
     * Four targets depend on the sport's config: a REGULAR type yields the original tab and any
     * other type the _NEW tab. For example, "statistics" gives STATISTICS when statisticsType is
     * REGULAR and STATISTICS_NEW otherwise. A null or unknown target yields null.
     */
    private fun getDetailTabTarget(target: String?, config: Config): DetailTabs? = when(target) {
        SUMMARY -> DetailTabs.SUMMARY
        LIVE_COMMENTS -> when(config.detail.liveCommentsType) {
            LiveCommentsType.REGULAR -> DetailTabs.LIVE_COMMENTS
            else -> DetailTabs.LIVE_COMMENTS_NEW
        }
        REPORT -> DetailTabs.REPORT
        PLAYER_STATISTICS -> when(config.detail.playerStatisticsType) {
            PlayerStatisticsType.REGULAR -> DetailTabs.PLAYER_STATISTICS
            else -> DetailTabs.PLAYER_STATISTICS_NEW
        }
        STATISTICS -> when (config.detail.statisticsType) {
            StatisticsType.REGULAR -> DetailTabs.STATISTICS
            else -> DetailTabs.STATISTICS_NEW
        }
        NEWS -> DetailTabs.NEWS
        ODDS -> DetailTabs.ODDS
        HEAD_TO_HEAD -> DetailTabs.H2H
        DRAW -> DetailTabs.DRAW
        FALL_OF_WICKETS -> DetailTabs.FOW
        HIGHLIGHTS -> DetailTabs.HIGHLIGHTS
        MATCH_HISTORY -> when (config.detail.matchHistoryType) {
            MatchHistoryType.REGULAR -> DetailTabs.MATCH_HISTORY
            else -> DetailTabs.MATCH_HISTORY_NEW
        }
        BALL_BY_BALL -> DetailTabs.BALL_BY_BALL
        STANDINGS -> DetailTabs.STANDING
        LINEUPS -> DetailTabs.LINEUPS
        else -> null
    }

    private fun goToEventPage(params: Map<String, String>) {
        val (sportId, eventId, target) = validateParameters(eventPageKeys, params) ?: return
        trackLink()
        // The link is tracked before this parse, so a non-numeric sport-id, on which toInt throws
        // NumberFormatException, is still counted, and the throw is not caught here.
        val config = sportConfigFactory(sportId.toInt())
        navigator.navigateTo(
            Destination.DetailPage(sportId.toInt(), eventId, getDetailTabTarget(target, config)),
            OpenedFrom.NEWS
        )

    }

    private fun goToLeaguePage(params: Map<String, String>) {
        // Values arrive in leaguePageKeys order; the template, tournament and stage ids go to
        // LeaguePage as unparsed strings, and only sport-id is converted to Int.
        val (sportId, leagueTemplateId, leagueId, stageId) = validateParameters(leaguePageKeys, params) ?: return
        trackLink()
        navigator.navigateTo(
            Destination.LeaguePage(
                sportId.toInt(),
                leagueTemplateId,
                leagueId,
                stageId
            ), OpenedFrom.NEWS
        )

    }

    private fun goToNewsArticlePage(params: Map<String, String>) {
        val (articleId) = validateParameters(newsArticlePageKeys, params) ?: return
        trackLink()
        navigator.navigateTo(
            Destination.NewsArticleDetail(
                articleId
            ), OpenedFrom.NEWS
        )
    }

    private fun goToNewsSportPage(params: Map<String, String>) {
        // The sport id becomes the entity id and entity-type-id becomes the type, because
        // navigateToNewTopicPage takes the type first. For example, sport-id "1" with
        // entity-type-id "2" opens NewsEntity(entityId = "1", entityTypeId = 2).
        val (sportId, sportTypeId) = validateParameters(newsSportPageKeys, params) ?: return
        navigateToNewTopicPage(sportTypeId, sportId)
    }

    private fun goToNewsTopicPage(params: Map<String, String>) {
        val (topicId, topicTypeId) = validateParameters(newsTopicPageKeys, params) ?: return
        // Topic links reach the same destination as sport links, but take the entity id from
        // entity-id-code.
        navigateToNewTopicPage(topicTypeId, topicId)
    }

    private fun goToParticipantPage(params: Map<String, String>) {
        val (sportId, participantId) = validateParameters(participantPageKeys, params) ?: return
        trackLink()
        navigator.navigateTo(
            Destination.ParticipantPage(
                sportId.toInt(),
                participantId
            ), OpenedFrom.NEWS
        )
    }

    private fun goToPlayerPage(params: Map<String, String>) {
        val (sportId, playerId) = validateParameters(playerPageKeys, params) ?: return
        trackLink()
        navigator.navigateTo(
            Destination.PlayerPage(
                sportId.toInt(),
                playerId
            ), OpenedFrom.NEWS
        )
    }

    private fun goToWeb(params: Map<String, String>) {
        val (href) = validateParameters(webPageKeys, params) ?: return
        // This is the only handler tracked as EXTERNAL. The href is encoded by HtmlWrapper before
        // a web view opens it as a new task with its URL shown.
        trackLink(AnalyticsEvent.ArticleLinkType.EXTERNAL)
        val wrappedUrl = htmlWrapper.encode(href)
        navigator.navigateTo(
            Destination.WebViewPage(
                url = wrappedUrl,
                asNewTask = true,
                showUrl = true
            ), OpenedFrom.NEWS
        )
    }

    /**
     * The first argument is parsed as entityTypeId despite its name, and Integer.parseInt throws
     * on a non-numeric value. The second argument becomes entityId.
     */
    private fun navigateToNewTopicPage(sportIdentifier: String, topicId: String) {
        // Tracking happens here, before the type id is parsed, so both news sport and topic links
        // are counted as INTERNAL.
        trackLink()
        navigator.navigateTo(
            Destination.NewsEntity(
                entityId = topicId,
                entityTypeId = Integer.parseInt(sportIdentifier)
            ), OpenedFrom.NEWS
        )
    }

    /**
     * Handlers call this only after validation succeeds, so rejected links are never counted. The
     * category is set to the link type's name on the object returned by setEventParameter, and
     * ARTICLE_TEXT_LINK is tracked on that same chain.
     */
    private fun trackLink(type: AnalyticsEvent.ArticleLinkType = AnalyticsEvent.ArticleLinkType.INTERNAL) {
        analytics.setEventParameter(
            AnalyticsEvent.Key.CATEGORY,
            type.name
        )
            .trackEvent(AnalyticsEvent.Type.ARTICLE_TEXT_LINK)
    }

    /**
     * Keeps only the values that are present, in key order, so a shorter result means a key was
     * absent. For example, eventPageKeys with a map lacking target collects two values, fails the
     * size check, reports the whole map and key list as a non-fatal, and returns null. Empty
     * strings count as present.
     */
    private fun validateParameters(keys: List<String>, map: Map<String, String>): List<String>? {
        val retrievedParams = mutableListOf<String>()
        for (key in keys) {
            map[key]?.let { retrievedParams.add(it) }
        }
        if (retrievedParams.size != keys.size) {
            val message = "Could not retrieve required values. Provided parameter map: $map, required keys: $keys"
            nonFatal.report(MissingValueException(message))
            return null
        }
        return retrievedParams
    }

    /**
     * A missing or unlisted link-type matches no branch and has no effect: no report, no tracking,
     * no navigation. InternalLinkValidator.isValid switches on the same values.
     */
    fun navigate(stringAnnotation: String) {
        val params = paramSerializer.deserialize(stringAnnotation)
        val linkTypeParam = params["link-type"]
        when (linkTypeParam) {
            "a" -> goToWeb(params)
            "lslink-news-article" -> goToNewsArticlePage(params)
            "lslink-news-sportpage" -> goToNewsSportPage(params)
            "lslink-news-topicpage" -> goToNewsTopicPage(params)
            "lslink-event" -> goToEventPage(params)
            "lslink-league" -> goToLeaguePage(params)
            "lslink-player" -> goToPlayerPage(params)
            "lslink-participant" -> goToParticipantPage(params)
        }
    }
}
