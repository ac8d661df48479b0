/*
 * A Hilt-injected view model that reuses the shared no-duel view-state provider. It wraps
 * SavedStateHandle in DetailFragmentArgumentsCompat, so the provider gets the screen's saved state
 * through that wrapper, and it passes the widget repository provider along unchanged.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.RalraVik_cz.fragment.detail.event.DetailFragmentArgumentsCompat
import eu.ralravik.multiplatform.providers.event.detail.noDuel.DetailNoDuelViewStateProvider
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DetailNoDuelViewModel @Inject constructor(
    saveState: SavedStateHandle,
    repositoryProvider: WidgetRepositoryProvider,
) : DetailNoDuelViewStateProvider(
    saveStateWrapper = DetailFragmentArgumentsCompat(saveState),
    repositoryProvider = repositoryProvider,
)
