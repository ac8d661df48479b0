/*
 * Gives the H2H tab a Hilt-created view model whose state logic comes entirely from
 * EventH2HViewStateProvider; it only adapts the SavedStateHandle and the injected repository
 * provider to that constructor.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventH2H

import androidx.lifecycle.SavedStateHandle

import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.providers.event.detail.widget.eventH2H.EventH2HViewStateProvider
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * When obtained through viewModels() in a fragment, the SavedStateHandle holds that fragment's
 * arguments.
 */
@HiltViewModel
class EventH2HViewModel @Inject constructor(
    saveState: SavedStateHandle,
    repositoryProvider: WidgetRepositoryProvider
) : EventH2HViewStateProvider(SaveStateWrapperImpl(saveState), repositoryProvider)
