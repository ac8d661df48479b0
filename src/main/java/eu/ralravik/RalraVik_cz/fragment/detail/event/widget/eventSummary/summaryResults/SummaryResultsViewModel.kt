/*
 * Exposes the shared summary-results view state provider as a Hilt-injected Android ViewModel. The
 * SavedStateHandle is wrapped in SaveStateWrapperImpl, then passed to the provider along with the
 * widget repository provider.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryResults

import androidx.lifecycle.SavedStateHandle

import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.providers.event.detail.widget.eventSummary.summaryResults.SummaryResultsViewStateProvider
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SummaryResultsViewModel @Inject constructor(
    saveState: SavedStateHandle,
    repositoryProvider: WidgetRepositoryProvider
) : SummaryResultsViewStateProvider(
    saveStateWrapper = SaveStateWrapperImpl(saveState),
    repositoryProvider = repositoryProvider
)
