/*
 * Builds a SummaryAdapterTypesViewState from a duel's common model. It starts from four adapter
 * types that are always present. It then adds others based on the model's feature types, its event
 * stage, the sport config and the odds, gambling-text and news flags given at construction. The
 * state argument is not read, and the model's features become the view state's feature set.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventSummary.summaryAdapterTypes

import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.providers.common.EmptyStateManager
import eu.ralravik.multiplatform.providers.event.detail.widget.eventSummary.summaryAdapterTypes.SummaryAdapterTypesViewState.AdapterType.*
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.entity.FeatureType

class SummaryAdapterTypesViewStateFactory(
    private val oddsEnabled: Boolean,
    private val summaryGamblingTextEnabled: Boolean,
    private val sportConfig: Config,
    private val isFsNewsEnabled: Boolean,
) : ViewStateFactory<DuelDetailCommonModel, EmptyStateManager.State, SummaryAdapterTypesViewState> {
    override fun create(model: DuelDetailCommonModel, state: EmptyStateManager.State): SummaryAdapterTypesViewState {
        // A mutable hash set, so each add below is idempotent and iteration order is not tied to
        // enum declaration order.
        val adapterTypes = hashSetOf(
            SUMMARY_RESULTS,
            MATCH_INFO,
            BROADCASTING,
            PLAYER_SCRATCHES
        )
        // Either the older or the newer current-game feature enables CURRENT_GAME.
        if (model.features.any { it in listOf(FeatureType.CURRENT_GAME, FeatureType.CURRENT_GAME_NEW) }) adapterTypes.add(CURRENT_GAME)

        if (oddsEnabled) {
            adapterTypes.add(PRE_MATCH_ODDS)
            adapterTypes.add(LIVE_ODDS)
        }
        // PREVIEW needs both MATCH_COMMENTS and a stage id that resolves to Scheduled; a model
        // with MATCH_COMMENTS at any other stage gets no PREVIEW.
        if (model.features.contains(FeatureType.MATCH_COMMENTS) && isEventStageType(EventStageType.Scheduled, model.eventStageTypeId)) {
            adapterTypes.add(PREVIEW)
        }

        if (model.features.contains(FeatureType.HIGHLIGHTS_OFFICIAL_TOP) || model.features.contains(FeatureType.REPORT)) {
            adapterTypes.add(TOP_MEDIA)
        }

        if (model.features.contains(FeatureType.STATISTICS_NEW) && sportConfig.detail.features.hasStatisticsInSummary) {
            adapterTypes.add(STATISTICS)
        }

        // This also requires oddsEnabled, so the gambling-text flag alone adds nothing.
        if (oddsEnabled && summaryGamblingTextEnabled) {
            adapterTypes.add(GAMBLING_FOOTER)
        }

        if (isFsNewsEnabled) {
            adapterTypes.add(FS_NEWS)
        }

        return SummaryAdapterTypesViewState(
            adapterTypes,
            model.features
        )
    }

    /**
     * Resolves the numeric stage id through EventStageType.getById and compares the result with
     * the expected stage.
     */
    private fun isEventStageType(type: EventStageType, id: Int): Boolean = type == EventStageType.getById(id)
}
