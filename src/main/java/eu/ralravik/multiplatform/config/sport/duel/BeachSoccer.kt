/*
 * Configures beach soccer as a duel sport whose parents are its own defaults followed by the
 * shared duel defaults; the override only sets the BeachSoccer summary results layout, through a
 * lambda.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory

class BeachSoccer: SportConfig() {
    override fun getParentConfigs(deps: SportFactory): List<SportConfig> = listOf(
        deps.defaults.beachSoccer(),
        deps.duel.defaultConfig()
    )

    override fun override(builder: Config.Builder) {
        builder.detailBuilder.featuresBuilder.apply {
            summaryResultsLayoutType = { SummaryResultsLayoutType.BeachSoccer }
        }
    }
}
