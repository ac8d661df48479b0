/*
 * Tennis detail builds on the tennis and duel defaults. It adds a serve icon, tennis wording for
 * two translate keys, the Tennis summary layout and a header skeleton with ranking. It also sets
 * tennis-specific stage and score formatters.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.HeaderSkeletonType
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory
import eu.ralravik.multiplatform.config.translates.Translates
import eu.ralravik.multiplatform.ui.detail.header.formatter.TennisEventScoreFormatter
import eu.ralravik.multiplatform.ui.detail.header.stageFormatter.TennisScoreStageFormatter

class Tennis : SportConfig() {

    override fun getParentConfigs(deps: SportFactory) =
        listOf(deps.defaults.tennis(), deps.duel.defaultConfig())

    override fun override(builder: Config.Builder) {
        builder.resourcesBuilder.incidentsBuilder.serviceIcon =
            builder.resourcesBuilder.incidentsBuilder.incidentsDrawableRes.service_tennis
        // Writes into the names map by TranslateType key, which replaces any text a parent config
        // placed under the same key.
        builder.translatesBuilder.names[Translates.TranslateType.MATCH_HISTORY_CURRENT] =
            builder.translatesBuilder.strings.currentGameTennis
        builder.translatesBuilder.names[Translates.TranslateType.LOST_SERVICE] =
            builder.translatesBuilder.strings.lostServiceTennis
        builder.detailBuilder.featuresBuilder.summaryResultsLayoutType = { SummaryResultsLayoutType.Tennis }
        builder.detailBuilder.featuresBuilder.headerSkeletonType = HeaderSkeletonType.WITH_RANKING
        builder.detailBuilder.stageFormatter = TennisScoreStageFormatter()
        // This lambda ignores the factory's argument, unlike the one in Mma, and builds a fresh
        // formatter on each call.
        builder.detailBuilder.scoreFormatterFactory = { TennisEventScoreFormatter() }
    }
}
