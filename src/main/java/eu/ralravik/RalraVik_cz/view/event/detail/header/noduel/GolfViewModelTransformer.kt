/*
 * Builds the golf header model by pointing four reused objects at the incoming event and wiring
 * the three parts into the header model. The same instance comes back from every call, so a
 * returned model changes when transform is next called; callers must finish binding before
 * transforming another event.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel

import eu.ralravik.RalraVik_cz.data.EventModel
import eu.ralravik.RalraVik_cz.view.event.list.item.GolfResultsModelImpl
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankModelImpl
import eu.ralravik.javalib.data.ModelTransformer

/**
 * Every transform points the same model (and its player, rank and result parts) at the given
 * event and returns it; recycle clears it.
 */
class GolfViewModelTransformer : ModelTransformer<EventModel, GolfViewModel> {

    private val golfViewModel = GolfViewModelImpl()
    private val participantRankModel = ParticipantRankModelImpl()
    private val golfResultsModel = GolfResultsModelImpl()
    private val participantViewModel = ParticipantViewModelImpl()

    /**
     * Sets the event on the parts first, then on the header model, then attaches the parts;
     * nothing is allocated per call.
     */
    override fun transform(from: EventModel): GolfViewModel {
        participantRankModel.setEventModel(from)
        golfResultsModel.setEventModel(from)
        participantViewModel.setEventModel(from)
        golfViewModel.setEventModel(from)
        golfViewModel.setParticipantRankModel(participantRankModel)
        golfViewModel.setGolfResultsModel(golfResultsModel)
        golfViewModel.setParticipantViewModelFirst(participantViewModel)
        return golfViewModel
    }

    override fun recycle() {
        golfViewModel.recycle()
    }
}
