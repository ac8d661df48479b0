/*
 * Time-stage model for an active match: an optional label plus a three-way minute ticker state.
 */
package eu.ralravik.multiplatform.components.headers.match.score

data class ActiveMatchTimeStageComponentModel(
    val timeStage: String?,
    val minuteTickerState: MinuteTickerState,
) : HeadersMatchScoreTimeStageComponentModel {
    enum class MinuteTickerState {
        SHOWN,
        HIDDEN,
        NONE
    }
}
