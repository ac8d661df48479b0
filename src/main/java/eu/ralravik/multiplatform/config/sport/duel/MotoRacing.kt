/*
 * Combines the moto racing defaults with the shared duel defaults, then switches the summary
 * results layout to the Motorsport type.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory

class MotoRacing : SportConfig() {

    override fun getParentConfigs(deps: SportFactory) = listOf(deps.defaults.motoRacing(), deps.duel.defaultConfig())

    override fun override(builder: Config.Builder) {
        // Assigned as a lambda that returns the layout type, not as the type itself.
        builder.detailBuilder.featuresBuilder.summaryResultsLayoutType = { SummaryResultsLayoutType.Motorsport }
    }
}
