/*
 * Configures boxing as a duel sport over its own defaults and the shared duel defaults, with the
 * Box summary layout and a fight score formatter.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory
import eu.ralravik.multiplatform.ui.detail.header.formatter.FightEventScoreFormatter

class Boxing : SportConfig() {

    override fun override(builder: Config.Builder) {
        builder.detailBuilder.apply {
            featuresBuilder.apply {
                summaryResultsLayoutType = { SummaryResultsLayoutType.Box }
            }

            // The other duel sports here build their formatter without using the argument, but
            // this factory passes its translates argument into every new FightEventScoreFormatter.
            scoreFormatterFactory = { translates ->
                FightEventScoreFormatter(translates)
            }
        }
    }

    override fun getParentConfigs(deps: SportFactory): List<SportConfig> = listOf(
        deps.defaults.boxing(),
        deps.duel.defaultConfig()
    )
}
