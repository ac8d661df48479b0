/*
 * Turns menu user actions into view events on a shared state provider. For tab changes it can
 * first log a navigation analytics event. setActualTab sends SetActualTab with the new position,
 * and refresh sends Refresh with the network manager and coroutine scope it is given.
 */
package eu.ralravik.news.menu

import eu.ralravik.multiplatform.components.configuration.news.article.NewsArticleSectionType
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.providers.common.TabsStateManager
import eu.ralravik.multiplatform.providers.news.menu.NewsMenuViewState
import kotlinx.coroutines.CoroutineScope

class NewsMenuActions(
    private val viewStateProvider: ViewStateProvider<Response<NewsMenuViewState>, TabsStateManager.ViewEvent>,
    private val analytics: Analytics
) {

    /**
     * Chains the parameters onto analytics, then tracks the event as NAV_ARTICLES. A null entity
     * id or type id is logged as ALL. The section is CATEGORY only when both are present,
     * otherwise HOMEPAGE. For example, an entity id with a null type id gives type ALL and section
     * HOMEPAGE.
     */
    private fun logAnalytics(
        position : Int,
        entity: NewsMenuViewState.Entity
    ) {
        analytics
            .setEventParameter(
                AnalyticsEvent.Key.ENTITY_ID,
                entity.entityId ?: AnalyticsEvent.NavArticle.ALL.name
            )
            .setEventParameter(
                AnalyticsEvent.Key.ENTITY_TYPE_ID,
                if (entity.entityTypeId != null) entity.entityTypeId.toString() else AnalyticsEvent.NavArticle.ALL.name
            )
            .setEventParameter(
                AnalyticsEvent.Key.SECTION,
                if (entity.entityId != null && entity.entityTypeId != null) NewsArticleSectionType.CATEGORY.name else NewsArticleSectionType.HOMEPAGE.name
            )
            .setEventParameter(AnalyticsEvent.Key.POSITION, position)
            .trackEvent(AnalyticsEvent.Type.NAV_ARTICLES)
    }


    fun setActualTab(position : Int, additionalData: NewsMenuViewState.Entity, logAnalytics : Boolean){
        // Logging runs before the state change, and only when the caller asks for it.
        if (logAnalytics) {
            logAnalytics(position, additionalData)
        }
        viewStateProvider.changeState(TabsStateManager.ViewEvent.SetActualTab(position))
    }

    fun refresh(networkStateManager: NetworkStateManager, coroutineScope: CoroutineScope){
        viewStateProvider.changeState(TabsStateManager.ViewEvent.Refresh(networkStateManager, coroutineScope))
    }
}
