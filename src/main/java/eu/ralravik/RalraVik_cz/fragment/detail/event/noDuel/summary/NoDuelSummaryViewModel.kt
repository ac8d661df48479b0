package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.summary

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.RalraVik_cz.fragment.detail.event.DetailFragmentArgumentsCompat
import eu.ralravik.multiplatform.providers.event.detail.noDuel.summary.NoDuelSummaryViewStateProvider
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider

/**
 * Wraps the SavedStateHandle in DetailFragmentArgumentsCompat so the shared provider reads the
 * detail arguments from saved state.
 */
class NoDuelSummaryViewModel(
    saveState: SavedStateHandle, repositoryProvider: WidgetRepositoryProvider,
) : NoDuelSummaryViewStateProvider(DetailFragmentArgumentsCompat(saveState), repositoryProvider)
