/*
 * Defines the closed set of navigation targets as a sealed interface, each variant carrying the
 * identifiers its screen needs. Because it is sealed, a Kotlin when over Destination can be
 * exhaustive without an else branch, and data-class variants compare by value.
 */
package eu.ralravik.multiplatform.navigation

import eu.ralravik.multiplatform.user.login.LoginStartDestination

sealed interface Destination {
    /**
     * sportId and dayOffset default to null, so MainScreen can be built from the tab alone.
     */
    data class MainScreen(val mainTab: MainTab, val sportId: Int? = null, val dayOffset: Int? = null) : Destination
    /**
     * tab is nullable but has no default, so callers must pass it, even as null.
     */
    data class DetailPage(val sportId: Int, val eventId: String, val tab: DetailTabs?) : Destination
    data class DetailNoDuelPage(
        val sportId: Int,
        val eventId: String,
        val eventParticipantId: String
    ) : Destination


    data class ParticipantPage(val sportId: Int, val participantId: String) : Destination
    data class PlayerPage(val sportId: Int, val playerId: String) : Destination
    data class LeaguePage(
        val sportId: Int, val tournamentTemplateId: String, val tournamentId: String, val tournamentStageId: String
    ) : Destination

    data class LeagueStagesPage(
        val sportId: Int, val tournamentTemplateId: String, val tournamentId: String
    ) : Destination

    data class RaceStagePage(
        val sportId: Int,
        val tournamentStageId: String
    ) : Destination

    data class NotificationsBySportSettingsPage(val sportId: Int) : Destination
    /**
     * An object because it carries no parameters, so every reference is the same instance.
     */
    object SettingsPage : Destination
    /**
     * Only url and asNewTask are required; title defaults to null and showUrl to true.
     */
    data class WebViewPage(val url: String, val asNewTask: Boolean, val title: String? = null, val showUrl: Boolean = true) : Destination


    data class GoToUrl(val url: String, val asNewTask: Boolean) : Destination
    data class LoginPage(val loginStartDestination: LoginStartDestination) : Destination

    data class FeedbackPage(val feedbackPurpose: String) : Destination
    data class StorePage(val bypassNotProdPackage: Boolean) : Destination
    data class NewsArticleDetail(val articleId: String) : Destination
    data class NewsEntity(val entityId: String, val entityTypeId: Int) : Destination

}
