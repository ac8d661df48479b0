/*
 * Keeps one refresh callback per string key, so refreshAll can send a Refresh event built from the
 * given network state manager and scope to every registered embed; it also opens external URLs
 * through the navigator as a new task.
 */
package eu.ralravik.news.articledetail.embeds

import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import kotlinx.coroutines.CoroutineScope

class SocialEmbedActions(
    private val navigator: Navigator
) {
    private val refreshFunctionMap: MutableMap<String, (EmptyStateManager.ViewEvent) -> Unit> =
        mutableMapOf()

    fun refreshAll(networkStateManager: NetworkStateManager, coroutineScope: CoroutineScope) {

        for (function in refreshFunctionMap.values) {
            function(EmptyStateManager.ViewEvent.Refresh(networkStateManager, coroutineScope))
        }

    }

    fun navigateToExternalUrl(url: String) = navigator.navigateWithinAppTo(
        Destination.GoToUrl(
            url, asNewTask = true
        )
    )


    fun register(key: String, refresh: (EmptyStateManager.ViewEvent) -> Unit) {
        // A repeated key replaces its earlier callback, so each key is refreshed only once.
        refreshFunctionMap[key] = refresh
    }


}
