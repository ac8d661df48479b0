/*
 * Exposes match history state for the tab by handing the wrapped saved state handle and the widget
 * repository provider to the shared state provider.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.providers.event.detail.widget.matchHistory.MatchHistoryViewStateProvider
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import javax.inject.Inject

/**
 * Hilt supplies both constructor arguments. The third superclass argument is a fixed false, and
 * its meaning is defined by MatchHistoryViewStateProvider.
 */
@HiltViewModel
class MatchHistoryViewModel @Inject constructor(
    saveState: SavedStateHandle,
    repositoryProvider: WidgetRepositoryProvider
) : MatchHistoryViewStateProvider(
    SaveStateWrapperImpl(saveState),
    repositoryProvider,
    false
)
