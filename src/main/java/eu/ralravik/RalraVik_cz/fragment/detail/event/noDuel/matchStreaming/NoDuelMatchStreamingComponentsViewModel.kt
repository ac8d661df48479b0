/*
 * Hilt view model that supplies the no-duel match streaming widget state. It gives the shared
 * view-state provider the saved navigation arguments, the widget repository provider, the
 * broadcasting and affiliate flags from the odds detail config, the geo-IP odds validator, and a
 * view-state factory built from the ads notice feature value.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.matchStreaming

import androidx.lifecycle.SavedStateHandle

import eu.ralravik.RalraVik_cz.fragment.detail.event.DetailFragmentArgumentsCompat
import eu.ralravik.core.config.Config
import eu.ralravik.multiplatform.odds.OddsItemsGeoIpValidator
import eu.ralravik.multiplatform.providers.event.detail.widget.matchStreaming.MatchStreamingComponentsViewStateFactory
import eu.ralravik.multiplatform.providers.event.detail.widget.matchStreaming.NoDuelMatchStreamingComponentsViewStateProvider
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * The ads notice value is cast with `as String`, so construction throws ClassCastException if the
 * config yields anything else.
 */
@HiltViewModel
class NoDuelMatchStreamingComponentsViewModel @Inject constructor(saveState: SavedStateHandle, repositoryProvider: WidgetRepositoryProvider, config: Config, oddsItemsGeoIpValidator: OddsItemsGeoIpValidator) : NoDuelMatchStreamingComponentsViewStateProvider(DetailFragmentArgumentsCompat(saveState), repositoryProvider, config.odds.detail.broadcastingEnabled, config.odds.detail.affiliateEnabled, oddsItemsGeoIpValidator, MatchStreamingComponentsViewStateFactory(config.features.adsNotice.get() as kotlin.String))
