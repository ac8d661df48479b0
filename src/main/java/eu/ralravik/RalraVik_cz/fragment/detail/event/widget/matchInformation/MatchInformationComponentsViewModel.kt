/*
 * Hilt view model that wraps the SavedStateHandle in SaveStateWrapperImpl and passes it, with the
 * widget repository provider, to MatchInformationComponentsViewStateProvider. It adds no behaviour
 * of its own.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchInformation

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.providers.event.detail.widget.matchInformation.MatchInformationComponentsViewStateProvider
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MatchInformationComponentsViewModel @Inject constructor(
    saveState: SavedStateHandle,
    repositoryProvider: WidgetRepositoryProvider,
) : MatchInformationComponentsViewStateProvider(
    SaveStateWrapperImpl(saveState),
    repositoryProvider,
)
