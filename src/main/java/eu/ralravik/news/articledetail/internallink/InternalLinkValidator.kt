/*
 * Decides whether a deserialized link parameter map can be followed, using the same link-type
 * values and key lists as InternalLinkNavigator. Every link type needs its keys present. Event,
 * league, player and participant links also need a sport whose config is not InvalidConfig. Player
 * and participant links further need that sport's player page or participant page enabled.
 */
package eu.ralravik.news.articledetail.internallink

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.InvalidConfig
import eu.ralravik.multiplatform.config.ParticipantPageEnabledProvider
import eu.ralravik.news.articledetail.internallink.InternalLinkNavigator.Companion.SPORT_ID_KEY
import eu.ralravik.news.articledetail.internallink.InternalLinkNavigator.Companion.eventPageKeys
import eu.ralravik.news.articledetail.internallink.InternalLinkNavigator.Companion.leaguePageKeys
import eu.ralravik.news.articledetail.internallink.InternalLinkNavigator.Companion.newsArticlePageKeys
import eu.ralravik.news.articledetail.internallink.InternalLinkNavigator.Companion.newsSportPageKeys
import eu.ralravik.news.articledetail.internallink.InternalLinkNavigator.Companion.newsTopicPageKeys
import eu.ralravik.news.articledetail.internallink.InternalLinkNavigator.Companion.participantPageKeys
import eu.ralravik.news.articledetail.internallink.InternalLinkNavigator.Companion.playerPageKeys
import eu.ralravik.news.articledetail.internallink.InternalLinkNavigator.Companion.webPageKeys
import javax.inject.Inject

class InternalLinkValidator(
    private val participantPageEnabledProvider: ParticipantPageEnabledProvider,
    private val sportConfigFactory: (Int) -> Config
) {
    /**
     * Supplies retrieveSportConfig as the lookup from sport id to Config.
     */
    @Inject constructor(
        participantPageEnabledProvider: ParticipantPageEnabledProvider
    ) : this(
        participantPageEnabledProvider,
        { sportId -> retrieveSportConfig(sportId) }
    )

    fun isValid(params: Map<String, String>): Boolean {
        // This is parsed before the link type is checked, so a non-numeric sport-id makes toInt
        // throw NumberFormatException even for types that never use it. A missing one gives null,
        // which every sport check treats as false.
        val sportId = params[SPORT_ID_KEY]?.toInt()
        val linkTypeParam = params["link-type"]
        return when (linkTypeParam) {
            "a" -> containKeys(params, webPageKeys)
            "lslink-news-article" -> containKeys(params, newsArticlePageKeys)
            "lslink-news-sportpage" -> containKeys(params, newsSportPageKeys)
            "lslink-news-topicpage" -> containKeys(params, newsTopicPageKeys)
            "lslink-event" -> containKeys(params, eventPageKeys) && isSportEnabled(sportId)
            "lslink-league" -> containKeys(params, leaguePageKeys) && isSportEnabled(sportId)
            "lslink-player" -> containKeys(params, playerPageKeys) && isSportEnabled(sportId) && hasPlayerPageEnabled(sportId)
            "lslink-participant" -> containKeys(params, participantPageKeys) && isSportEnabled(sportId) && hasParticipantPageEnabled(sportId)
            else -> false
        }
    }

    private fun containKeys(map: Map<String, String>, keys: List<String>): Boolean {
        // Checks only that the keys are present; an empty value still passes.
        return map.keys.containsAll(keys)
    }

    private fun isSportEnabled(sportId: Int?): Boolean = sportId?.let {
        sportConfigFactory(it) !is InvalidConfig
    } ?: false

    private fun hasParticipantPageEnabled(sportId: Int?): Boolean = sportId?.let {
        participantPageEnabledProvider.isEnabled(it)
    } ?: false

    private fun hasPlayerPageEnabled(sportId: Int?): Boolean = sportId?.let {
        // For player links the config is looked up again here, after isSportEnabled; a sport has
        // player pages when playerPage is non-null.
        val config = sportConfigFactory(it)
        config.playerPage != null
    } ?: false
}
