package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics

import androidx.lifecycle.SavedStateHandle

import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.providers.event.detail.widget.eventStatisticsComponents.EventStatisticsComponentsViewStateProvider
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider

/**
 * SavedStateHandle is wrapped in SaveStateWrapperImpl so the shared provider base class sees saved
 * state only through that wrapper.
 */
class EventStatisticsComponentViewModel (
    saveState: SavedStateHandle,
    repositoryProvider: WidgetRepositoryProvider
) : EventStatisticsComponentsViewStateProvider(
    SaveStateWrapperImpl(saveState),
    repositoryProvider,
)
