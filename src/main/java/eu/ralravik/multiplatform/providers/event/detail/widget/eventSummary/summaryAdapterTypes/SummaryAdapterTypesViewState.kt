/*
 * Pairs a set of adapter types, drawn from the enum below, with a set of feature types; the
 * factory fills the second set with the duel model's own features.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.eventSummary.summaryAdapterTypes

import eu.ralravik.multiplatform.repository.model.entity.FeatureType

data class SummaryAdapterTypesViewState(
    val adapterTypes: Set<AdapterType>,
    val featuresTypes: Set<FeatureType>,
) {
    enum class AdapterType {
        SUMMARY_RESULTS,
        LIVE_ODDS,
        PRE_MATCH_ODDS,
        MATCH_INFO,
        BROADCASTING,
        TOP_MEDIA,
        PLAYER_SCRATCHES,
        PREVIEW,
        CURRENT_GAME,
        STATISTICS,
        GAMBLING_FOOTER,
        FS_NEWS,
    }
}
