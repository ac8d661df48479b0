/*
 * Time-stage variant that holds only an event id and a sport id.
 */
package eu.ralravik.multiplatform.components.headers.match.score

data class LoadingMatchTimeStageComponentModel(
    val eventId: String,
    val sportId: Int,
) : HeadersMatchScoreTimeStageComponentModel
