/*
 * Configures handball over the handball defaults and the shared duel defaults, changing only the
 * summary results layout.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory

class Handball : SportConfig() {
    override fun getParentConfigs(deps: SportFactory): List<SportConfig> = listOf(
        deps.defaults.handball(),
        deps.duel.defaultConfig()
    )

    override fun override(builder: Config.Builder) {
        // Reuses the Futsal layout and ignores the Boolean argument, so every call yields Futsal.
        builder.detailBuilder.featuresBuilder.summaryResultsLayoutType = { SummaryResultsLayoutType.Futsal }
    }
}
