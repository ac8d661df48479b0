/*
 * Hilt-injected view model with no members of its own: it adapts the SavedStateHandle through
 * SaveStateWrapperImpl and forwards it, with the repository provider, to the inherited statistics
 * view-state provider.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics

import androidx.lifecycle.SavedStateHandle

import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.providers.event.detail.widget.eventStatistics.EventStatisticsViewStateProvider
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EventStatisticsViewModel @Inject constructor(
    saveState: SavedStateHandle,
    repositoryProvider: WidgetRepositoryProvider
) : EventStatisticsViewStateProvider(
    SaveStateWrapperImpl(saveState),
    repositoryProvider,
)
