/*
 * A Hilt-injected view model for the event report state. It wraps the SavedStateHandle in
 * SaveStateWrapperImpl and passes it, with the widget repository provider, to
 * EventReportViewStateProvider, which holds all the logic.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.providers.event.detail.widget.eventReport.EventReportViewStateProvider
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class EventReportViewModel @Inject constructor(saveState: SavedStateHandle, repositoryProvider: WidgetRepositoryProvider) :
    EventReportViewStateProvider(SaveStateWrapperImpl(saveState), repositoryProvider)
