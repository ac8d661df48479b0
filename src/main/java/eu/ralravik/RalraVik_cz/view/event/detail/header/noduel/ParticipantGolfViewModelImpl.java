/*
 * Exposes one golf participant of an event, picked by a position index, as the participant view
 * model for a no-duel event header. The event model and the position are set separately, and each
 * setter also forwards its value to the owned golf logo model so both read the same participant
 * slot. Each per-participant lookup indexes the event's parallel arrays, or the slash-separated
 * home name, by that position and falls back to -1 or null when the data is missing or too short.
 * recycle clears the event, resets the position to 0 and recycles the logo model so the instance
 * can be reused.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantGolfLogoModelImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoModel;
import eu.ralravik.javalib.data.participant.MyTeamsParticipant;

public class ParticipantGolfViewModelImpl implements ParticipantViewModel {

    private EventModel eventModel;

    private final ParticipantGolfLogoModelImpl participantLogoModel = new ParticipantGolfLogoModelImpl();
    /**
     * Index into the event's per-participant arrays; it starts at 0, the first participant, and
     * recycle resets it to 0.
     */
    private int participantPos = 0;

    @Override
    public int participantCountryId() {
        if (eventModel.eventParticipantCountryId != null && eventModel.eventParticipantCountryId.length > participantPos) {
            return eventModel.eventParticipantCountryId[participantPos];
        } else {
            // Reached when the array is null or has no entry at the position, e.g. position 2 with
            // a two-element array.
            return -1;
        }
    }

    @Override
    public String participantCountryName() {
        if (eventModel.eventParticipantCountry != null && eventModel.eventParticipantCountry.length > participantPos) {
            return eventModel.eventParticipantCountry[participantPos];
        } else {
            return null;
        }
    }

    @Override
    public String participantRanking() {
        if (eventModel.eventParticipantRanking != null && eventModel.eventParticipantRanking.length > participantPos) {
            return eventModel.eventParticipantRanking[participantPos];
        } else {
            return null;
        }
    }

    public void recycle() {
        eventModel = null;
        participantLogoModel.recycle();
        participantPos = 0;
    }

    /**
     * Must be called before any getter, because the getters dereference eventModel without
     * checking it for null.
     */
    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
        participantLogoModel.setModel(eventModel);
    }

    public void setParticipantPositionId(int participantPositionId) {
        this.participantPos = participantPositionId;
        // Keeps the logo model on the same participant as this view model.
        participantLogoModel.setParticipantPositionId(participantPositionId);
    }

    @Override
    public MyTeamsParticipant getMyTeamsParticipant() {
        // Takes the id at the current position and returns the first entry in participants with an
        // equal id, or null when none matches.
        String participantId = eventModel.homeParticipantIds[participantPos];
        for (MyTeamsParticipant camp: eventModel.participants){
            if(participantId.equals(camp.getId())){
                return camp;
            }
        }
        return null;
    }

    @Override
    public boolean isNationalEvent() {
        return false;
    }

    @Override
    public boolean myTeamsEnabled() {
        return MyTeams.getInstance().enabled(eventModel.sport);
    }

    @Override
    public ParticipantLogoModel participantLogoModel() {
        return participantLogoModel;
    }

    @Override
    public String participantName() {
        if (eventModel.homeName == null) {
            return null;
        }
        // The home name carries several participant names joined by "/"; e.g. "A/B" gives "B" for
        // position 1 and null for position 2.
        final String[] participantsName = eventModel.homeName.split("/");
        if (participantsName.length <= participantPos) {
            return null;
        }
        return participantsName[participantPos];
    }

    @Override
    public String participantTeamName() {
        return null;
    }

    @Override
    public int sportId() {
        return eventModel.sportId;
    }


}
