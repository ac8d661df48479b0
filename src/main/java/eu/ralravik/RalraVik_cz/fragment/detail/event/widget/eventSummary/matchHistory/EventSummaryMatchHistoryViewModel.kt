/*
 * A Hilt view model that only configures MatchHistoryViewStateProvider. It wraps the
 * SavedStateHandle in SaveStateWrapperImpl and sets isSummary to true.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.matchHistory

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.providers.event.detail.widget.matchHistory.MatchHistoryViewStateProvider
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt supplies both constructor arguments. The class adds no members, so all of its behavior
 * comes from the base provider.
 */
@HiltViewModel
class EventSummaryMatchHistoryViewModel @Inject constructor(
    saveState: SavedStateHandle,
    repositoryProvider: WidgetRepositoryProvider
) : MatchHistoryViewStateProvider(
    saveStateWrapper = SaveStateWrapperImpl(saveState),
    repositoryProvider = repositoryProvider,
    isSummary = true
)
