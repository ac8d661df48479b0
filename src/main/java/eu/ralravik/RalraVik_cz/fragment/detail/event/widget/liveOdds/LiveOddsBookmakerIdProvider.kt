/*
 * Decides which bookmaker, if any, supplies live odds for an event. Odds must be enabled in config
 * for both detail and live, and the geo-IP validator must allow them for the event's live state.
 * BookmakerChooser then picks from the event's live bookmaker ids.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveOdds

import eu.ralravik.core.config.Config
import eu.ralravik.multiplatform.odds.OddsItemsGeoIpValidator
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import javax.inject.Inject

class LiveOddsBookmakerIdProvider @Inject constructor(
    private val bookmakerChooser: BookmakerChooser,
    private val config: Config,
    private val geoIpValidator: OddsItemsGeoIpValidator
) {

    fun getLiveBookmakerId(
        duelDetailCommonModel: DuelDetailCommonModel
    ): String? {
        val enabled = geoIpValidator.isElementEnabled(
            config.odds.detail.enabled && config.odds.detail.liveEnabled,
            duelDetailCommonModel.isLive
        )
        // When the check fails the model becomes null, so the chain below returns null without
        // calling the chooser.
        val model = duelDetailCommonModel.takeIf { enabled }
        return model?.bookmaker?.let {
            bookmakerChooser.choose(it.liveBookmakerIds)
        }
    }
}
