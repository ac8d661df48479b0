/*
 * DetailFeatures bundles the settings that shape a detail screen, and its nested Builder starts
 * from defaults that a sport can override before calling build. Builder fields are mutable vars,
 * and build copies their current values into the immutable DetailFeatures. The summary results
 * layout is stored as a function of a Boolean rather than a fixed value, so the caller picks the
 * layout at the point of use.
 */
package eu.ralravik.multiplatform.config.detail

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.providers.event.detail.noDuel.noDuelResultUseCase.DetailNoDuelResultUseCaseModel
import eu.ralravik.multiplatform.resources.Strings
import eu.ralravik.multiplatform.ui.detail.summary.incidents.DefaultIncidentStageResultsFormatter
import eu.ralravik.multiplatform.ui.detail.summary.incidents.IncidentStageResultsFormatter

/**
 * A null detailNoDuelResultLayout means no use case is set for turning a no-duel result model into
 * UI components.
 */
data class DetailFeatures(
    val isLeagueRowClickable: Boolean,
    val teamInfoType: TeamInfoType,
    val summaryResultsLayoutType: (Boolean) -> SummaryResultsLayoutType?,
    val headerSkeletonType: HeaderSkeletonType,
    val hasStatisticsInSummary: Boolean,
    val wrapSubIncidents: Boolean,
    val incidentStageResultsFormatter: IncidentStageResultsFormatter,
    val detailNoDuelResultLayout: UseCase<DetailNoDuelResultUseCaseModel, List<UIComponentModel<*>>>?
) {
    class Builder(
        val strings: Strings,
        var isLeagueRowClickable: Boolean = false,
        var teamInfoType: TeamInfoType = TeamInfoType.NONE,
        // No summary results layout unless a sport sets one
        var summaryResultsLayoutType : (Boolean) -> SummaryResultsLayoutType? = { null },
        var headerSkeletonType: HeaderSkeletonType = HeaderSkeletonType.NORMAL,
        var hasStatisticsInSummary: Boolean = false,
        var wrapSubIncidents: Boolean = false,
        var incidentStageResultsFormatter: IncidentStageResultsFormatter = DefaultIncidentStageResultsFormatter(),
        var detailNoDuelResultLayout: UseCase<DetailNoDuelResultUseCaseModel, List<UIComponentModel<*>>>? = null,
    ) {

        // Each call creates a new instance from the builder's values at that moment, so later
        // changes to the builder leave earlier results unchanged.
        fun build(): DetailFeatures {
            // The arguments are positional, so their order must match the constructor's parameter
            // order.
            return DetailFeatures(
                isLeagueRowClickable,
                teamInfoType,
                summaryResultsLayoutType,
                headerSkeletonType,
                hasStatisticsInSummary,
                wrapSubIncidents,
                incidentStageResultsFormatter,
                detailNoDuelResultLayout
            )
        }
    }

}
