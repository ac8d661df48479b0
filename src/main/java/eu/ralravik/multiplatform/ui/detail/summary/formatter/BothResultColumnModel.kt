/*
 * Holds the inputs for result-column formatters; both fields default to null, and each formatter
 * here reads only one of them.
 */
package eu.ralravik.multiplatform.ui.detail.summary.formatter

import eu.ralravik.multiplatform.ui.detail.header.FightEventResultsModel

data class BothResultColumnModel(
    val bestOfFrame: String? = null,
    val fightEventResultsModel: FightEventResultsModel? = null
)
