/*
 * Exposes a racing row's fields by reading them from a held EventModel at call time. It also holds
 * a no-duel sub-model and a first-in-list flag set by the caller. The instance is meant to be
 * reused: setters fill it and recycle clears all three fields. Any getter that reads the event
 * model throws a NullPointerException until setModel is called again.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.RaceResults;
import eu.ralravik.RalraVik_cz.view.event.icon.Jersey;
import eu.ralravik.multiplatform.EventStageType;

import java.util.Set;

public class RaceEventViewModelImpl implements RaceEventViewModel {

    private EventModel model;
    private NoDuelEventModel noDuelEventModel;
    private boolean isFirst;

    public void recycle() {
        model = null;
        noDuelEventModel = null;
        // Reset to false so a reused instance is not marked first unless setIsFirst is called for
        // the new row.
        isFirst = false;
    }

    @Override
    public int eventParticipantOnCourse() {
        return model.eventParticipantOnCourse;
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
    public NoDuelEventModel getNoDuelEventModel() {
        return noDuelEventModel;
    }

    @Override
    public boolean isFirst() {
        return isFirst;
    }

    @Override
    public Set<Jersey> jerseys() {
        // Returns the event model's own set; no copy is made here.
        return model.jerseys;
    }

    @Override
    public RaceResults raceResults() {
        return model.raceResults;
    }

    @Override
    public String raceTeamNameShort() {
        return model.raceTeamNameShort;
    }

    @Override
    public String racerName() {
        return model.homeName;
    }

    @Override
    public EventStageType stageType() {
        // Converts the stored stage type id on every call through the EventStageType lookup.
        return EventStageType.Companion.getById(model.stageType);
    }

    public void setIsFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public void setModel(EventModel model) {
        this.model = model;
    }

    public void setNoDuelEventModel(NoDuelEventModel noDuelEventModel) {
        this.noDuelEventModel = noDuelEventModel;
    }
}
