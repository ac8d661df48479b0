/*
 * Adapts an EventModel, plus an optional NoDuelEventModel, to the HorseEventViewModel interface by
 * reading the model's public fields on each call. The holder is reusable: setModel and
 * setNoDuelEventModel load it, and recycle clears both references. Every accessor except the two
 * getters dereferences model, so calling them after recycle and before setModel throws
 * NullPointerException.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.NoDuelEventModel;
import eu.ralravik.multiplatform.EventStageType;

public class HorseEventViewModelImpl implements HorseEventViewModel {

    private EventModel model;
    private NoDuelEventModel noDuelEventModel;

    public void recycle() {
        model = null;
        noDuelEventModel = null;
    }

    @Override
    public String age() {
        return model.age;
    }

    @Override
    public String eventParticipantRank() {
        return model.eventParticipantRank;
    }

    @Override
    public int eventParticipantStatus() {
        return model.eventParticipantStatus;
    }

    @Override
    public String eventParticipantTeamName() {
        return model.eventParticipantTeamName;
    }

    @Override
    public String finishDistance() {
        return model.finishDistance;
    }

    @Override
    public EventModel getModel() {
        return model;
    }

    @Override
    public NoDuelEventModel getNoDuelEventModel() {
        return noDuelEventModel;
    }

    /**
     * The racer name is read from the model's homeName field.
     */
    @Override
    public String racerName() {
        return model.homeName;
    }

    public void setModel(EventModel model) {
        this.model = model;
    }

    public void setNoDuelEventModel(NoDuelEventModel noDuelEventModel) {
        this.noDuelEventModel = noDuelEventModel;
    }

    /**
     * Converts the stored stage id into an EventStageType through EventStageType.Companion.getById
     * on each call.
     */
    @Override
    public EventStageType stageType() {
        return EventStageType.Companion.getById(model.stageType);
    }

    @Override
    public String weight() {
        return model.weight;
    }
}
