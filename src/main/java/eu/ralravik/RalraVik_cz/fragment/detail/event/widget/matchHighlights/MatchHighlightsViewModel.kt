/*
 * Exposes the shared match-highlights components view-state provider as a Hilt-injected ViewModel.
 * It wraps SavedStateHandle in SaveStateWrapperImpl and passes the configured image URL from
 * network config along with the widget repository provider.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import eu.ralravik.core.config.Config
import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.providers.event.detail.widget.matchHighlights.MatchHighlightsComponentsViewStateProvider
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider

import javax.inject.Inject

@HiltViewModel
class MatchHighlightsViewModel @Inject constructor(
    saveState: SavedStateHandle,
    repositoryProvider: WidgetRepositoryProvider,
    config: Config,
) : MatchHighlightsComponentsViewStateProvider(
    SaveStateWrapperImpl(saveState),
    config.network.urls.imageUrl,
    repositoryProvider,
)
