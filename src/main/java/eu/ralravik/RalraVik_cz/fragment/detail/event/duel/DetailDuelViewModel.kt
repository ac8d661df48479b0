/*
 * Hilt-provided ViewModel that adds no logic of its own. It wraps the SavedStateHandle in
 * DetailFragmentArgumentsCompat and passes that, with the repository provider, to
 * DetailDuelViewStateProvider, which owns all duel detail state.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import androidx.lifecycle.SavedStateHandle

import eu.ralravik.RalraVik_cz.fragment.detail.event.DetailFragmentArgumentsCompat
import eu.ralravik.multiplatform.providers.event.detail.duel.DetailDuelViewStateProvider
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class DetailDuelViewModel @Inject constructor(
    saveState: SavedStateHandle,
    repositoryProvider: WidgetRepositoryProvider,
) : DetailDuelViewStateProvider(
    DetailFragmentArgumentsCompat(saveState),
    repositoryProvider,
)
