/*
 * Carries the name, optional sub-info text, highlight and doubles flags, duel side and a two-value
 * size for a participant's label, in one immutable model.
 */
package eu.ralravik.multiplatform.components.headers.match.participant

import eu.ralravik.multiplatform.DuelSide
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class HeadersMatchParticipantLabelsComponentModel(
    val name: String,
    val highlighted: Boolean,
    val subInfo: String?,
    val size: Size,
    val side: DuelSide,
    val isDoubles: Boolean,
) : EmptyConfigUIComponentModel{
    enum class Size{
        SMALL,
        LARGE
    }
}
