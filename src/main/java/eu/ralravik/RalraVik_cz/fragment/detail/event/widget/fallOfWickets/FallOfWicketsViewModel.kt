/*
 * Hilt view model that adapts the shared FallOfWicketsViewStateProvider to Android. It wraps the
 * SavedStateHandle in SaveStateWrapperImpl and passes on the injected repository provider. This
 * class adds no logic of its own.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.providers.event.detail.widget.fallOfWickets.FallOfWicketsViewStateProvider
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import javax.inject.Inject

@HiltViewModel
class FallOfWicketsViewModel @Inject constructor(
    saveState: SavedStateHandle,
    repositoryProvider: WidgetRepositoryProvider,
) : FallOfWicketsViewStateProvider(SaveStateWrapperImpl(saveState), repositoryProvider)
