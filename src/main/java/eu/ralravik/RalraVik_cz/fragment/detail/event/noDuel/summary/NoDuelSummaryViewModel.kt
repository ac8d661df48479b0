/*
 * Exposes the shared no-duel summary view-state provider as an Android ViewModel. It wraps the
 * saved navigation state as detail-fragment arguments and passes them to the provider with the
 * repository provider.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.summary

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.RalraVik_cz.fragment.detail.event.DetailFragmentArgumentsCompat
import eu.ralravik.multiplatform.providers.event.detail.noDuel.summary.NoDuelSummaryViewStateProvider
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt builds this ViewModel and supplies the SavedStateHandle and the repository provider.
 */
@HiltViewModel
class NoDuelSummaryViewModel @Inject constructor(
    saveState: SavedStateHandle, repositoryProvider: WidgetRepositoryProvider,
) : NoDuelSummaryViewStateProvider(DetailFragmentArgumentsCompat(saveState), repositoryProvider)
