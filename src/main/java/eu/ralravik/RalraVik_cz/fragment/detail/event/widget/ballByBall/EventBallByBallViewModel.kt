/*
 * Hilt view model that gives the shared EventBallByBallViewStateProvider logic an Android
 * SavedStateHandle, wrapped in SaveStateWrapperImpl, and a widget repository provider.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ballByBall

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.providers.event.detail.widget.ballByBall.EventBallByBallViewStateProvider
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider

import javax.inject.Inject

/**
 * The body is empty, so all state handling comes from the provider base class.
 */
@HiltViewModel
class EventBallByBallViewModel @Inject constructor(
    saveState: SavedStateHandle,
    repositoryProvider: WidgetRepositoryProvider
) : EventBallByBallViewStateProvider(
    SaveStateWrapperImpl(saveState),
    repositoryProvider,
) {

}
