/*
 * Exposes the shared live-comments view-state provider as a Hilt-injected Android ViewModel. It
 * adapts the platform SavedStateHandle through SaveStateWrapperImpl and passes the widget
 * repository provider through unchanged.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.providers.event.detail.widget.liveComments.EventLiveCommentsViewStateProvider
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider

import javax.inject.Inject

@HiltViewModel
class EventLiveCommentsViewModel @Inject constructor(
    saveState: SavedStateHandle,
    repositoryProvider: WidgetRepositoryProvider
) : EventLiveCommentsViewStateProvider(
    SaveStateWrapperImpl(saveState),
    repositoryProvider
)
