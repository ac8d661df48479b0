package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.multiplatform.EventStageType;

/**
 * Reads the rank part from the event model it is pointed at (EventEntity.prepareParticipantRankModel);
 * transformers keep one instance and point it at each event in turn.
 */
public class ParticipantRankModelImpl implements ParticipantRankModel {
    private EventModel eventModel;

    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
    }

    /**
     * Lets go of the event; the getters must not be called until setEventModel points it at one.
     */
    public void recycle() {
        this.eventModel = null;
    }

    @Override
    public EventStageType eventStageType() {
        return EventStageType.Companion.getById(eventModel.stageType);
    }

    @Override
    public int eventParticipantStatus() {
        return eventModel.eventParticipantStatus;
    }

    @Override
    public String eventParticipantRank() {
        return eventModel.eventParticipantRank;
    }

    @Override
    public boolean isEventParticipantRankTied() {
        return eventModel.eventParticipantRankTied;
    }
}
