/*
 * Configures basketball as a duel sport over its own defaults and the shared duel defaults,
 * choosing the Basketball summary layout, NODE player statistics and a duel score formatter.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.feedType.PlayerStatisticsType
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore
import eu.ralravik.multiplatform.ui.detail.header.formatter.DuelEventScoreFormatter

class Basketball : SportConfig() {
    override fun getParentConfigs(deps: SportFactory): List<SportConfig> = listOf(
        deps.defaults.basketball(),
        deps.duel.defaultConfig()
    )

    override fun override(builder: Config.Builder) {
        builder.detailBuilder.apply {
            featuresBuilder.apply {
                summaryResultsLayoutType = { SummaryResultsLayoutType.Basketball }
            }

            playerStatisticsType = PlayerStatisticsType.NODE

            // Each call of the factory ignores its argument and creates a new
            // DuelEventScoreFormatter fixed to the DefaultS score type.
            scoreFormatterFactory = {
                DuelEventScoreFormatter(EventScore.Duel.ScoreType.DefaultS)
            }
        }
    }
}
