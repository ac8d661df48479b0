/*
 * Snooker detail starts from the snooker and duel defaults. It then swaps in a Snooker summary
 * layout, a header skeleton that includes ranking, and a frame-based stage formatter.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.HeaderSkeletonType
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory
import eu.ralravik.multiplatform.ui.detail.header.stageFormatter.SnookerFrameStageFormatter

class Snooker : SportConfig() {

    override fun getParentConfigs(deps: SportFactory) = listOf(deps.defaults.snooker(), deps.duel.defaultConfig())

    override fun override(builder: Config.Builder) {
        builder.detailBuilder.featuresBuilder.summaryResultsLayoutType = { SummaryResultsLayoutType.Snooker }
        // Unlike the layout type above, the skeleton type is assigned directly rather than through
        // a lambda.
        builder.detailBuilder.featuresBuilder.headerSkeletonType = HeaderSkeletonType.WITH_RANKING
        builder.detailBuilder.stageFormatter = SnookerFrameStageFormatter()
    }
}
