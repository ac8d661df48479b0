/*
 * Header score shapes: plain text, home and away scores, or cricket wickets and overs, each with a
 * text color resource id.
 */
package eu.ralravik.multiplatform.ui.detail.header.stateFactory

sealed interface ResultViewState {
    val textColorRes: Int

    data class Text(
        val textResult: String,
        override val textColorRes: Int
    ) : ResultViewState

    data class Duel(
        val awayScore: String,
        val homeScore: String,
        override val textColorRes: Int
    ) : ResultViewState

    data class Cricket(
        val wickets: String,
        val overs: String,
        override val textColorRes: Int
    ) : ResultViewState
}
