/*
 * Exposes the single participant of a no-duel event header straight from the event model, always
 * reading index 0 of the event's per-participant arrays. setEventModel stores the model and hands
 * it to the owned logo adapter, and recycle clears the model and recycles the adapter. When an
 * array is null or empty, the country id falls back to 0 and the country name and ranking fall
 * back to null.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoModelEventModelAdapter;
import eu.ralravik.javalib.data.participant.MyTeamsParticipant;

public class ParticipantViewModelImpl implements ParticipantViewModel {

    private EventModel eventModel;
    private final ParticipantLogoModelEventModelAdapter participantLogoModel = new ParticipantLogoModelEventModelAdapter();

    @Override
    public int participantCountryId() {
        if (eventModel.eventParticipantCountryId == null || eventModel.eventParticipantCountryId.length == 0) {
            // The fallback here is 0, whereas the golf view model returns -1.
            return 0;
        } else {
            return eventModel.eventParticipantCountryId[0];
        }
    }

    @Override
    public String participantCountryName() {
        if (eventModel.eventParticipantCountry != null && eventModel.eventParticipantCountry.length > 0) {
            return eventModel.eventParticipantCountry[0];
        } else {
            return null;
        }
    }

    @Override
    public String participantRanking() {
        if (eventModel.eventParticipantRanking != null && eventModel.eventParticipantRanking.length > 0) {
            return eventModel.eventParticipantRanking[0];
        } else {
            return null;
        }
    }

    public void recycle() {
        eventModel = null;
        participantLogoModel.recycle();
    }

    /**
     * Must be called before any getter, since they read eventModel without a null check.
     */
    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
        participantLogoModel.setModel(eventModel);
    }

    @Override
    public MyTeamsParticipant getMyTeamsParticipant() {
        // Takes the first entry of participants, so the list must hold at least one element.
        return eventModel.participants.get(0);
    }

    @Override
    public boolean isNationalEvent() {
        return eventModel.isNationalEvent;
    }

    @Override
    public boolean myTeamsEnabled() {
        // My Teams applies only when the sport allows it and the event either has exactly one
        // participant or is national; e.g. two participants in a non-national event gives false.
        return MyTeams.getInstance().enabled(eventModel.sport)
                && (eventModel.participants.size() == 1 || eventModel.isNationalEvent);
    }

    @Override
    public ParticipantLogoModel participantLogoModel() {
        return participantLogoModel;
    }

    @Override
    public String participantName() {
        // Returns the text before the first "/" or the whole name when it has none; homeName must
        // not be null.
        return eventModel.homeName.split("/")[0];
    }

    @Override
    public String participantTeamName() {
        return eventModel.eventParticipantTeamName;
    }

    @Override
    public int sportId() {
        return eventModel.sportId;
    }
}
