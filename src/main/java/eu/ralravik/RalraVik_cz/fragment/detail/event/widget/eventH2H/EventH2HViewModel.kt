package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventH2H

import androidx.lifecycle.SavedStateHandle

import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.providers.event.detail.widget.eventH2H.EventH2HViewStateProvider
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider

/**
 * The SavedStateHandle is wrapped for the provider, so its state starts from the fragment's
 * arguments.
 */
class EventH2HViewModel(
    saveState: SavedStateHandle,
    repositoryProvider: WidgetRepositoryProvider
) : EventH2HViewStateProvider(SaveStateWrapperImpl(saveState), repositoryProvider)
