/*
 * Holds the configuration for an event detail screen: feature set, summary and feed variants,
 * collapsed-header options, score and stage formatting, extra tabs, logo type and result layout.
 * The mutable Builder starts from defaults, lets callers change values, and build() copies the
 * current values into the immutable Detail. Features are built from their own builder only when
 * build() runs. Score formatting is stored as a factory that needs Translates, so a formatter
 * exists only once a caller supplies translations.
 */
package eu.ralravik.multiplatform.config.detail

import eu.ralravik.multiplatform.config.detail.feedType.LiveCommentsType
import eu.ralravik.multiplatform.config.detail.feedType.MatchHistoryType
import eu.ralravik.multiplatform.config.detail.feedType.PlayerStatisticsType
import eu.ralravik.multiplatform.config.detail.feedType.StatisticsType
import eu.ralravik.multiplatform.config.eventDetail.ParticipantLogoType
import eu.ralravik.multiplatform.config.translates.Translates
import eu.ralravik.multiplatform.resources.Strings
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore
import eu.ralravik.multiplatform.ui.detail.Formatter
import eu.ralravik.multiplatform.ui.detail.header.EventStatusModel
import eu.ralravik.multiplatform.ui.detail.header.formatter.EmptyScoreFormatter
import eu.ralravik.multiplatform.ui.detail.header.stageFormatter.EmptyStageFormatter
import eu.ralravik.multiplatform.ui.detail.header.stageFormatter.StageFormatter
import eu.ralravik.multiplatform.ui.detail.tabLayout.DetailTabType

data class Detail(
    val features: DetailFeatures,
    val summaryType: SummaryType,
    val matchHistoryType: MatchHistoryType,
    val statisticsType: StatisticsType,
    val playerStatisticsType: PlayerStatisticsType,
    val liveCommentsType: LiveCommentsType,
    val isCollapsedHeaderEventStageHidden: Boolean,
    val isCollapsedHeaderResultScoreBigger: Boolean,
    val scoreFormatterFactory: (translates: Translates) -> Formatter<EventStatusModel, EventScore>,
    val stageFormatter: StageFormatter,
    val additionalTabs: List<DetailTabType>,
    val participantLogoType: ParticipantLogoType,
    val isSingleRowResult: Boolean,
) {
    /**
     * The constructor defaults give a neutral setup: results summary, regular feeds, empty score
     * and stage formatters, no extra tabs, participant logos and a result that is not single-row.
     */
    @Suppress("LongParameterList")
    class Builder(
        val strings: Strings,
        val featuresBuilder: DetailFeatures.Builder = DetailFeatures.Builder(strings),
        var summaryType: SummaryType = SummaryType.RESULTS,
        var matchHistoryType: MatchHistoryType = MatchHistoryType.REGULAR,
        var scoreFormatterFactory: (translates: Translates) -> Formatter<EventStatusModel, EventScore>
            = { EmptyScoreFormatter() },
        var stageFormatter: StageFormatter = EmptyStageFormatter(),
        var statisticsType: StatisticsType = StatisticsType.REGULAR,
        var playerStatisticsType: PlayerStatisticsType = PlayerStatisticsType.REGULAR,
        var liveCommentsType: LiveCommentsType = LiveCommentsType.REGULAR,
        var additionalTabs: List<DetailTabType> = emptyList(),
        var participantLogoType: ParticipantLogoType = ParticipantLogoType.PARTICIPANT,
        var isSingleRowResult: Boolean = false,
    ) {
        // The two header flags are not constructor parameters, so they can only be set after
        // construction, and both default to false.
        var isCollapsedHeaderEventStageHidden: Boolean = false
        var isCollapsedHeaderResultScoreBigger: Boolean = false

        // Each call builds the features again, so they reflect featuresBuilder's state at that
        // moment. Arguments are positional and must follow Detail's parameter order. Swapping the
        // adjacent Booleans would still compile but set the wrong flags.
        fun build(): Detail {
            return Detail(
                featuresBuilder.build(),
                summaryType,
                matchHistoryType,
                statisticsType,
                playerStatisticsType,
                liveCommentsType,
                isCollapsedHeaderEventStageHidden,
                isCollapsedHeaderResultScoreBigger,
                scoreFormatterFactory,
                stageFormatter,
                additionalTabs,
                participantLogoType,
                isSingleRowResult
            )
        }
    }
}
