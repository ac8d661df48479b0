/*
 * Routes a valid AppLinksModel to its screen. Most entity types go through the Navigator with
 * OpenedFrom.SHORTCUT, while main tabs and news articles start a new activity and finish
 * oldActivity. A null or invalid model, or an unhandled type such as UNKNOWN, returns false
 * without tracking anything. Every other type records an APP_LINK analytics event with the entity
 * id, type and sport, then returns true.
 */
package eu.ralravik.RalraVik_cz.appLinks

import android.app.Activity
import eu.ralravik.RalraVik_cz.utils.intent.ActivityLauncher
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.MainTab
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.navigation.OpenedFrom
import javax.inject.Inject

class AppLinksHandler internal constructor(
        private val analytics: Analytics,
        private val activityLauncher: ActivityLauncher,
        private val navigationAppLinksIntentProvider: NavigationAppLinksIntentProvider
) {

    /**
     * Uses the ActivityLauncher object and a new NavigationAppLinksIntentProvider. The internal
     * constructor lets callers pass their own.
     */
    @Inject constructor(analytics: Analytics) : this(analytics, ActivityLauncher, NavigationAppLinksIntentProvider())

    fun handle(model: AppLinksModel?, navigator: Navigator, oldActivity: Activity): Boolean {
        if (model != null && model.isValid) {
            when (model.entityType) {
                AppLinksEntityType.PLAYER -> navigator.navigateTo(Destination.PlayerPage(model.sportId, model.entityId), OpenedFrom.SHORTCUT)
                AppLinksEntityType.PARTICIPANT -> navigator.navigateTo(Destination.ParticipantPage(model.sportId, model.entityId), OpenedFrom.SHORTCUT)
                AppLinksEntityType.EVENT_DETAIL -> navigator.navigateTo(Destination.DetailPage(model.sportId, model.entityId, null), OpenedFrom.SHORTCUT)
                // No-duel detail takes the eventId from the feed together with the entity id.
                AppLinksEntityType.EVENT_NODUEL_DETAIL -> navigator.navigateTo(Destination.DetailNoDuelPage(model.sportId, model.eventId, model.entityId), OpenedFrom.SHORTCUT)
                // League pages need both tournament ids from the feed, plus the entity id.
                AppLinksEntityType.LEAGUE_PAGE -> navigator.navigateTo(Destination.LeaguePage(model.sportId, model.tournamentTemplateId, model.tournamentId, model.entityId), OpenedFrom.SHORTCUT)
                AppLinksEntityType.MAIN_TAB -> {
                    // toInt throws NumberFormatException if the entity id is not numeric.
                    val tab = MainTab.findById(model.entityId.toInt())
                    if (tab != null) {
                        // -1 is the parser's default when the feed has no sport, so it becomes no
                        // sport here.
                        val sportId = if (model.sportId == -1) null else model.sportId
                        activityLauncher.startActivityAndFinishCurrent(
                                navigationAppLinksIntentProvider.provideMainTabIntent(oldActivity, model, sportId, tab),
                                oldActivity
                        )
                    }
                }
                AppLinksEntityType.FSNEWS_ARTICLE -> activityLauncher.startActivityAndFinishCurrent(
                        navigationAppLinksIntentProvider.provideNewsArticleIntent(oldActivity, model),
                        oldActivity)
                else -> return false
            }

            // This is also reached when a main tab id matches no tab, so the event is tracked and
            // true returned even though nothing was launched.
            analytics.setEventParameter(AnalyticsEvent.Key.ENTITY_ID, model.entityId)
                    .setEventParameter(AnalyticsEvent.Key.ENTITY_TYPE, model.entityType.toString())
                    .setEventParameter(AnalyticsEvent.Key.SPORT_ID, model.sportId)
                    .trackEvent(AnalyticsEvent.Type.APP_LINK)

            return true
        }
        return false
    }

}
