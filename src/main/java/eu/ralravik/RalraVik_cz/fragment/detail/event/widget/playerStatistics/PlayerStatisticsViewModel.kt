/*
 * Hilt view model that adds no logic of its own: it wraps the SavedStateHandle in
 * SaveStateWrapperImpl and passes it with the repository provider to
 * PlayerStatisticsViewStateProvider, which holds the tab's state.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.providers.event.detail.widget.playerStats.PlayerStatisticsViewStateProvider
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider

import javax.inject.Inject

@HiltViewModel
class PlayerStatisticsViewModel @Inject constructor(
    saveState: SavedStateHandle,
    repositoryProvider: WidgetRepositoryProvider
): PlayerStatisticsViewStateProvider(SaveStateWrapperImpl(saveState), repositoryProvider)
