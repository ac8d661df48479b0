/*
 * Configures darts over the darts defaults and the shared duel defaults. It sets the darts service
 * icon, darts wording for two translation keys, node-based match history and statistics, a header
 * skeleton with ranking, and darts stage and score formatters. The summary layout is not a fixed
 * value: the builder holds a reference to the private helper, which picks the layout from the
 * Boolean it is passed each time.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.HeaderSkeletonType
import eu.ralravik.multiplatform.config.detail.feedType.MatchHistoryType
import eu.ralravik.multiplatform.config.detail.feedType.StatisticsType
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory
import eu.ralravik.multiplatform.config.translates.Translates
import eu.ralravik.multiplatform.repository.model.entity.StatsType
import eu.ralravik.multiplatform.ui.detail.header.formatter.StatsDuelEventScoreFormatter
import eu.ralravik.multiplatform.ui.detail.header.stageFormatter.DartsScoreStageFormatter

class Darts : SportConfig() {
    override fun getParentConfigs(deps: SportFactory): List<SportConfig> = listOf(
        deps.defaults.darts(),
        deps.duel.defaultConfig()
    )

    /**
     * True gives DartsSets and false gives DartsLegs; for example a call with false while the
     * event is running yields the legs layout.
     */
    private fun getSummaryResultsLayoutType(hasEnded: Boolean): SummaryResultsLayoutType =
        if (hasEnded) SummaryResultsLayoutType.DartsSets else SummaryResultsLayoutType.DartsLegs

    override fun override(builder: Config.Builder) {
        builder.resourcesBuilder.incidentsBuilder.serviceIcon =
            builder.resourcesBuilder.incidentsBuilder.incidentsDrawableRes.service_darts

        // Only the entries under these two keys are replaced with darts strings; every other key
        // keeps what the builder already holds.
        with(builder.translatesBuilder) {
            names[Translates.TranslateType.MATCH_HISTORY_CURRENT] = strings.currentLegDarts
            names[Translates.TranslateType.LOST_SERVICE] = strings.lostServiceDarts
        }

        with(builder.detailBuilder) {
            matchHistoryType = MatchHistoryType.NODE
            statisticsType = StatisticsType.NODE

            with(featuresBuilder) {
                headerSkeletonType = HeaderSkeletonType.WITH_RANKING
                // A function reference, so the choice is made at each call with the current
                // Boolean rather than once here.
                summaryResultsLayoutType = ::getSummaryResultsLayoutType
                hasStatisticsInSummary = true
            }

            stageFormatter = DartsScoreStageFormatter()
            // Each call makes a new formatter that reads the score from the RESULT stats type.
            scoreFormatterFactory = { StatsDuelEventScoreFormatter(StatsType.RESULT) }
        }
    }
}
