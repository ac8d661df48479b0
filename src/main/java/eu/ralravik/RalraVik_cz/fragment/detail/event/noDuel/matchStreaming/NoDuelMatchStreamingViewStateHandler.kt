/*
 * Compose entry point for the no-duel match streaming widget. It gets the view model from Hilt
 * unless a provider is passed in, creates a network state manager, and hands both to
 * ViewStateHandler. The content slot lays the loaded components out in a Column, and a
 * CircularProgressIndicator fills the last slot.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.matchStreaming

import androidx.compose.foundation.layout.Column
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

import eu.ralravik.RalraVik_cz.components.match.widget.matchStreaming.MatchStreamingComponent
import eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.NoDuelActions
import eu.ralravik.core.ui.components.headers.HeadersListSectionOddsComponent
import eu.ralravik.core.ui.compose.viewstate.ViewStateHandler
import eu.ralravik.multiplatform.components.eventDetail.widget.matchStreaming.MatchStreamingComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionOddsComponentModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager

@Composable
fun NoDuelMatchStreamingViewStateHandler(
  networkStateManagerFactory: () -> NetworkStateManager,
  actions: NoDuelActions,
  viewStateProvider: NoDuelMatchStreamingComponentsViewModel = hiltViewModel(),
) {
  // The factory is called on every recomposition, because its result is not wrapped in remember
  // here.
  val networkStateManager = networkStateManagerFactory()
  // The content lambda ignores its second parameter, and refreshes are routed to the shared
  // NoDuelActions.
  ViewStateHandler(
    networkStateManager,
    viewStateProvider,
    actions::refresh,
    { viewState, _ ->
      Column {
        // Only odds section headers and streaming components are rendered; other models are skipped
        for (model in viewState.components) {
          // Components are emitted in the order of the list.
          when (model) {
            is HeadersListSectionOddsComponentModel -> HeadersListSectionOddsComponent(model)
            is MatchStreamingComponentModel -> MatchStreamingComponent(model)
            else -> {}
          }
        }
      }
    },
    { CircularProgressIndicator() },
  )
}
