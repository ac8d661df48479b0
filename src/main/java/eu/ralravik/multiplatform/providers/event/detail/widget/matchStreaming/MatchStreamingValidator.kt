/*
 * Decides whether the match streaming widget appears and whether its betting content is enabled.
 * Betting enablement is delegated to OddsItemsGeoIpValidator, and the widget shows only when the
 * event has streaming and its stage is not finished.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.matchStreaming

import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.odds.OddsItemsGeoIpValidator

class MatchStreamingValidator constructor(
    private val oddsItemsGeoIpValidator: OddsItemsGeoIpValidator,
) {
    /**
     * Passes geoEnabled first and bettingEnabled second, the reverse of this method's parameter
     * order.
     */
    fun isBettingContentEnabled(
        bettingEnabled: Boolean,
        geoEnabled: Boolean,
    ) = oddsItemsGeoIpValidator.isElementEnabled(
        geoEnabled,
        bettingEnabled,
    )

    fun showMatchStreamingInfo(
        eventHasMatchStreaming: Boolean,
        stage: Int,
    ): Boolean {
        if (!eventHasMatchStreaming) {
            return false
        }

        return !EventStageType.isFinished(stage)
    }
}
