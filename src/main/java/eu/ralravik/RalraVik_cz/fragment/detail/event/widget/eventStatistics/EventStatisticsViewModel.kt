package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics

import androidx.lifecycle.SavedStateHandle

import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.providers.event.detail.widget.eventStatistics.EventStatisticsViewStateProvider
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider

/**
 * Same wiring as EventStatisticsComponentViewModel, but backing the statistics view state
 * provider.
 */
class EventStatisticsViewModel (
    saveState: SavedStateHandle,
    repositoryProvider: WidgetRepositoryProvider
) : EventStatisticsViewStateProvider(
    SaveStateWrapperImpl(saveState),
    repositoryProvider,
)
