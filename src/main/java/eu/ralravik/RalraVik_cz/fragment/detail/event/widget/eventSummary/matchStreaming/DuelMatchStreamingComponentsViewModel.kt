/*
 * Adapts the shared duel match streaming view-state provider into an Android view model that Hilt
 * injects. Its constructor wraps the SavedStateHandle in SaveStateWrapperImpl and passes on the
 * repository provider and geo-IP validator. It also reads the broadcasting and affiliate flags
 * from the odds detail config.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary.matchStreaming

import androidx.lifecycle.SavedStateHandle
import eu.ralravik.core.config.Config
import eu.ralravik.core.ui.savedstate.SaveStateWrapperImpl
import eu.ralravik.multiplatform.odds.OddsItemsGeoIpValidator
import eu.ralravik.multiplatform.providers.event.detail.widget.matchStreaming.DuelMatchStreamingComponentsViewStateProvider
import eu.ralravik.multiplatform.providers.event.detail.widget.matchStreaming.MatchStreamingComponentsViewStateFactory
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * The ads notice feature is read with get() once, while the view model is constructed, and the
 * result goes into the view-state factory.
 */
@HiltViewModel
class DuelMatchStreamingComponentsViewModel @Inject constructor(
    saveState: SavedStateHandle,
    repositoryProvider: WidgetRepositoryProvider,
    config: Config,
    oddsItemsGeoIpValidator: OddsItemsGeoIpValidator
) : DuelMatchStreamingComponentsViewStateProvider(
    SaveStateWrapperImpl(saveState),
    repositoryProvider,
    config.odds.detail.broadcastingEnabled,
    config.odds.detail.affiliateEnabled,
    oddsItemsGeoIpValidator,
    MatchStreamingComponentsViewStateFactory(config.features.adsNotice.get())
)
