/*
 * Configures bandy as a duel sport over its own defaults and the shared duel defaults, using the
 * Futsal summary layout and a live-time stage formatter.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory
import eu.ralravik.multiplatform.ui.detail.header.stageFormatter.StageFormatter
import eu.ralravik.multiplatform.ui.detail.header.stageFormatter.StageLiveTimeFormatter

class Bandy : SportConfig() {

    override fun getParentConfigs(deps: SportFactory): List<SportConfig> = listOf(
        deps.defaults.bandy(),
        deps.duel.defaultConfig()
    )

    override fun override(builder: Config.Builder) {

        builder.detailBuilder.apply {
            featuresBuilder.apply {
                // The summary results use the Futsal layout type, returned by a lambda.
                summaryResultsLayoutType = { SummaryResultsLayoutType.Futsal }
            }

            // The stage formatter is built once, when override runs, with the HALFTIME_45 constant
            // from StageFormatter.Constants.
            stageFormatter = StageLiveTimeFormatter(StageFormatter.Constants.HALFTIME_45)
        }
    }
}
