/*
 * Holds optional darts score strings plus finished and scheduled flags; by default both flags are
 * false and all values are null.
 */
package eu.ralravik.multiplatform.ui.eventList

data class DartsScoreModel(
    val isFinished: Boolean = false,
    val isScheduled: Boolean = false,

    val homeCurrentLegResult: String? = null,
    val awayCurrentLegResult: String? = null,

    val homeCurrentPoints: String? = null,
    val awayCurrentPoints: String? = null
)
