/*
 * Time-stage variant with an optional label and a live flag, but no minute ticker.
 */
package eu.ralravik.multiplatform.components.headers.match.score

data class StaticMatchTimeStageComponentModel(
    val timeStage: String?,
    val isLive: Boolean,
) : HeadersMatchScoreTimeStageComponentModel
