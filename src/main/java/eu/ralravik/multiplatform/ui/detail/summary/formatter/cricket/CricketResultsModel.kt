/*
 * Holds cricket result strings keyed first by team side, then by result type.
 */
package eu.ralravik.multiplatform.ui.detail.summary.formatter.cricket

import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

data class CricketResultsModel(
    val results: Map<TeamSide, Map<ResultType, String>>
)
