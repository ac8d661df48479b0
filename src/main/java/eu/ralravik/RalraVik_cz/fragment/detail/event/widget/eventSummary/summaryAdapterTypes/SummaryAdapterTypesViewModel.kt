/*
 * Adapts the Android SavedStateHandle into a SaveStateWrapperImpl and hands it, the widget
 * repository provider and three configuration flags to the shared view-state provider base class,
 * letting Hilt build it with injected arguments.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.summaryAdapterTypes

import androidx.lifecycle.SavedStateHandle

import eu.ralravik.core.config.Config
import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.providers.event.detail.widget.eventSummary.summaryAdapterTypes.SummaryAdapterTypesViewStateProvider
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * The flags are read once here and passed as plain values, so later changes to the configuration
 * do not reach an existing view model.
 */
@HiltViewModel
class SummaryAdapterTypesViewModel @Inject constructor(
    saveState: SavedStateHandle,
    repositoryProvider: WidgetRepositoryProvider,
    config: Config,
) : SummaryAdapterTypesViewStateProvider(
    SaveStateWrapperImpl(saveState),
    repositoryProvider,
    config.odds.oddsEnabled,
    config.odds.detail.summaryGamblingTextEnabled,
    config.features.flashscoreNewsEnabled.get()
)
