package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults

import androidx.lifecycle.SavedStateHandle

import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.providers.event.detail.widget.eventSummary.summaryResults.SummaryResultsViewStateProvider
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider

/**
 * Wraps SavedStateHandle in SaveStateWrapperImpl so the shared provider gets saved state through
 * its own wrapper type.
 */
class SummaryResultsViewModel(
    saveState: SavedStateHandle,
    repositoryProvider: WidgetRepositoryProvider
) : SummaryResultsViewStateProvider(
    saveStateWrapper = SaveStateWrapperImpl(saveState),
    repositoryProvider = repositoryProvider
)
