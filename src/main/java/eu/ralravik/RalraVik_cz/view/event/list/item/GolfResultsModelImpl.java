package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.multiplatform.EventStageType;

/**
 * Reads the golf result from the event model it is pointed at (EventEntity.prepareGolfResultsModel);
 * transformers keep one instance and point it at each event in turn.
 */
public class GolfResultsModelImpl implements GolfResultsModel {
    private EventModel eventModel;

    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
    }

    public void recycle() {
        eventModel = null;
    }

    @Override
    public String getCurrentResult() {
        return eventModel.getHomeResult(EventResultType.CURRENT);
    }

    @Override
    public boolean isLive() {
        return EventStageType.Companion.getById(eventModel.stageType) == EventStageType.Live;
    }

    /**
     * Holes are shown only for a player still in the tournament (participant status 0).
     */
    @Override
    public boolean canShowHolesPlayed() {
        return eventModel.eventParticipantStatus == 0;
    }

    @Override
    public String getEventParticipantHoleInfo() {
        return eventModel.eventParticipantHoleInfo;
    }

    @Override
    public int getEventParticipantHoleInfoType() {
        return eventModel.eventParticipantHoleInfoType;
    }
}
