/*
 * Supplies the water polo configuration, with the water polo defaults and the duel default as
 * parent configs, and one setting of its own: the water polo summary results layout.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory

class WaterPolo: SportConfig() {

    override fun getParentConfigs(deps: SportFactory) = listOf(deps.defaults.waterPolo(), deps.duel.defaultConfig())

    override fun override(builder: Config.Builder) {
        // Assigned as a lambda that returns the enum value, not as the value itself.
        builder.detailBuilder.featuresBuilder.summaryResultsLayoutType = { SummaryResultsLayoutType.WaterPolo }
    }
}
