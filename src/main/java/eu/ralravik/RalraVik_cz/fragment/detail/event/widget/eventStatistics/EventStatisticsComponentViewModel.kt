/*
 * Hilt-injected view model with no members of its own: it wraps the SavedStateHandle in
 * SaveStateWrapperImpl and passes it, with the widget repository provider, to the inherited
 * components view-state provider.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics

import androidx.lifecycle.SavedStateHandle

import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.providers.event.detail.widget.eventStatisticsComponents.EventStatisticsComponentsViewStateProvider
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EventStatisticsComponentViewModel @Inject constructor(
    saveState: SavedStateHandle,
    repositoryProvider: WidgetRepositoryProvider
) : EventStatisticsComponentsViewStateProvider(
    SaveStateWrapperImpl(saveState),
    repositoryProvider,
)
