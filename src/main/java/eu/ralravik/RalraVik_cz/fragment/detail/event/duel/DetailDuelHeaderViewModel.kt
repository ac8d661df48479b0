/*
 * Provides the duel detail header's periodic view state as a Hilt-injected Android ViewModel.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import androidx.lifecycle.SavedStateHandle

import eu.ralravik.RalraVik_cz.fragment.detail.event.DetailFragmentArgumentsCompat
import eu.ralravik.multiplatform.providers.event.detail.duel.DetailDuelViewStatePeriodicProvider
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Screen arguments come from the saved state handle through `DetailFragmentArgumentsCompat`.
 */
@HiltViewModel
class DetailDuelHeaderViewModel @Inject constructor(saveState: SavedStateHandle, repositoryProvider: WidgetRepositoryProvider) :
    DetailDuelViewStatePeriodicProvider(repositoryProvider, DetailFragmentArgumentsCompat(saveState))
