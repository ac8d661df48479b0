/*
 * Derives a participant's win/lose badge code, either from an event's finish state, stage and
 * winner or from a head-to-head code string. Events that are unfinished, interrupted or abandoned
 * get the default model, which WinLoseIconFiller hides.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.filler

import eu.ralravik.RalraVik_cz.data.EventModel
import eu.ralravik.multiplatform.EventStage
import eu.ralravik.sharedlib.data.participant.ParticipantType

class WinLoseIconModelFactory {

    fun createFromEventModel(eventModel: EventModel, participantType: ParticipantType): WinLoseIconModel {
        return when {
            !eventModel.isFinished || eventModel.isStageInterrupted || eventModel.isStageAbandoned -> {
                WinLoseIconModel() // Hide winner icon
            }
            else -> {
                val winLoseIconType: String
                val hasExtraStage = hasExtraStage(eventModel.stage)

                val winner = eventModel.winner
                when {
                    // No winner means a plain draw, even after extra time or penalties.
                    winner == null -> winLoseIconType = WinLoseIconModel.ICON_DRAW
                    // Example: stage AfterPen with winner equal to participantType gives
                    // ICON_DRAW_WIN; the same stage with the other side winning gives
                    // ICON_DRAW_LOST.
                    winner == participantType -> winLoseIconType = if (hasExtraStage) WinLoseIconModel.ICON_DRAW_WIN else WinLoseIconModel.ICON_WIN
                    else -> // If game is finished and winner is not this competitor, he is lost.
                        winLoseIconType = if (hasExtraStage) WinLoseIconModel.ICON_DRAW_LOST else WinLoseIconModel.ICON_LOST
                }

                WinLoseIconModel(winLoseIconType)
            }
        }
    }

    fun createFromH2HIconType(winLoseIconType: String): WinLoseIconModel {
        var icon = winLoseIconType

        // Only "wo" and "lo" are renamed; every other code, unknown ones included, passes through
        // unchanged.
        if (winLoseIconType == "wo") {
            icon = WinLoseIconModel.ICON_DRAW_WIN
        } else if (winLoseIconType == "lo") {
            icon = WinLoseIconModel.ICON_DRAW_LOST
        }

        return WinLoseIconModel(icon)
    }

    private fun hasExtraStage(stageValue: Int) =
        stageValue == EventStage.AfterET.id || stageValue == EventStage.AfterPen.id
}
