/*
 * Carries the data for a match score header: a non-null date stage, score and serve data, a
 * time-stage model from the HeadersMatchScoreTimeStageComponentModel family, and nullable
 * added-time badge data.
 */
package eu.ralravik.multiplatform.components.headers.match.score

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.badges.incidents.BadgesIncidentsAddedTimeComponentModel

data class HeadersMatchScoreContainerComponentModel(
    val dateStage: String,
    val scoreValue: HeadersMatchScoreTypesComponentModel,
    val timeStage: HeadersMatchScoreTimeStageComponentModel,
    val addedTime: BadgesIncidentsAddedTimeComponentModel?,
) : EmptyConfigUIComponentModel
