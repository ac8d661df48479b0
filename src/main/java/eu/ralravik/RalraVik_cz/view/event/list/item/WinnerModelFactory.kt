/*
 * Builds a WinnerModel holding home and away winner flags, either from an EventModel or from an
 * H2H row model.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item

import eu.ralravik.RalraVik_cz.data.EventModel
import eu.ralravik.RalraVik_cz.view.EventH2HViewFiller
import eu.ralravik.sharedlib.data.participant.ParticipantType

class WinnerModelFactory {

    fun createFromEventModel(model: EventModel): WinnerModel {
        val winner = model.winner
        // Any winner value other than HOME or AWAY sets both flags false.
        return WinnerModelImpl(
                winner == ParticipantType.HOME,
                winner == ParticipantType.AWAY)
    }

    fun createFromRowDataModel(model: EventH2HViewFiller.RowDataModel): WinnerModel {
        return WinnerModelImpl(
                model.homeParticipantWinner, model.awayParticipantWinner)
    }
}
