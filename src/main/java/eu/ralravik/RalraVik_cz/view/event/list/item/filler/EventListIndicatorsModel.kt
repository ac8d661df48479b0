/*
 * Immutable indicator data for one row; each red-card count defaults to zero when omitted.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.filler

import eu.ralravik.RalraVik_cz.view.eventStage.goalVar.VarAndChanceModel

data class EventListIndicatorsModel (
    val redCardsHome: Int = 0,
    val redCardsAway: Int = 0,
    val varAndChanceModel: VarAndChanceModel
)
