/*
 * Describes the right side of a head-to-head row: stage text, a result, and an optional form icon.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.h2h

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class MatchRightStackH2HComponentModel(
    val stage: String,
    val result: Result,
    val icon: MatchFormComponentModel?
) : EmptyConfigUIComponentModel {

    /**
     * Sealed, so a when must cover no result, one combined text, or home and away scores on
     * separate rows.
     */
    sealed interface Result {

        object Empty : Result

        data class SingleRow(
            val result: String
        ) : Result

        data class DoubleRow (
            val homeScore: String,
            val awayScore: String
        ) : Result
    }
}
