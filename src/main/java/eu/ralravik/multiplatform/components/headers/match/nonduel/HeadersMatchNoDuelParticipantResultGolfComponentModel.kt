/*
 * Carries one golf participant's result row for a non-duel match header. The row is a nested data
 * class of eight non-nullable table values, so a caller must supply every cell.
 */
package eu.ralravik.multiplatform.components.headers.match.nonduel

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.table.value.TableValueComponentModel

data class HeadersMatchNoDuelParticipantResultGolfComponentModel(
    val results: GolfResultData
) : EmptyConfigUIComponentModel {
    /**
     * The fields first to fourth are four fixed properties rather than a list, so their count
     * stays four.
     */
    data class GolfResultData(
        val rank: TableValueComponentModel,
        val par: TableValueComponentModel,
        val hole: TableValueComponentModel,
        val first: TableValueComponentModel,
        val second: TableValueComponentModel,
        val third: TableValueComponentModel,
        val fourth: TableValueComponentModel,
        val total: TableValueComponentModel
    )
}
