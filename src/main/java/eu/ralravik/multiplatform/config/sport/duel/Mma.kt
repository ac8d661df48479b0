/*
 * Builds the MMA detail config from two parents, the MMA defaults and then the shared duel
 * defaults. On top of those it sets a Box summary layout and a fight score formatter.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory
import eu.ralravik.multiplatform.ui.detail.header.formatter.FightEventScoreFormatter

class Mma: SportConfig() {

    override fun getParentConfigs(deps: SportFactory) = listOf(deps.defaults.mma(), deps.duel.defaultConfig())

    override fun override(builder: Config.Builder) {
        builder.detailBuilder.featuresBuilder.summaryResultsLayoutType = { SummaryResultsLayoutType.Box }
        // Forwards the factory's single argument into each new FightEventScoreFormatter, so every
        // call builds its own formatter.
        builder.detailBuilder.scoreFormatterFactory = { FightEventScoreFormatter(it) }
    }
}
