/*
 * Configures esports over the esports defaults and the shared duel defaults, changing only the
 * summary results layout.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory

class Esports : SportConfig() {
    override fun getParentConfigs(deps: SportFactory): List<SportConfig> = listOf(
        deps.defaults.esports(),
        deps.duel.defaultConfig()
    )

    override fun override(builder: Config.Builder) {
        // Yields the Esports layout whatever Boolean the builder passes in.
        builder.detailBuilder.featuresBuilder.summaryResultsLayoutType = { SummaryResultsLayoutType.Esports }
    }
}
