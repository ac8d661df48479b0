/*
 * Holds the display values for one race row on the participant page; setters fill it and the
 * ParticipantPageRacingModel getters read it. The date model is derived from the start time rather
 * than set on its own. recycle clears every field, so one instance can be reused row after row.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankModelImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.MgIconOrDateModel;

public class ParticipantPageRacingModelImpl implements ParticipantPageRacingModel {
    private int countryId;
    /**
     * Built only by setStartTime, so it matches startTime unless recycle has cleared both.
     */
    private MgIconOrDateModel.DateModel dateModel;
    private String eventId;
    private String eventParticipantId;
    private ParticipantRankModelImpl participantRankModel;
    private String raceTitle;
    private int sportId;
    private int startTime;
    private String tournamentStageId;

    /**
     * Returns all nine fields to their defaults, nulls and zeros, so no value from a previous row
     * carries into the next fill.
     */
    public void recycle() {
        participantRankModel = null;
        countryId = 0;
        raceTitle = null;
        tournamentStageId = null;
        startTime = 0;
        dateModel = null;
        sportId = 0;
        eventId = null;
        eventParticipantId = null;
    }

    /**
     * Stores the raw start time and rebuilds the date model from it in the same step. This is the
     * only way the date model becomes non-null.
     */
    public void setStartTime(int startTime) {
        this.startTime = startTime;
        dateModel = new MgIconOrDateModel.DateModel(startTime);
    }

    @Override
    public int getCountryId() {
        return countryId;
    }

    @Override
    public MgIconOrDateModel getDateModel() {
        return dateModel;
    }

    @Override
    public String getEventId() {
        return eventId;
    }

    @Override
    public String getEventParticipantId() {
        return eventParticipantId;
    }

    @Override
    public ParticipantRankModel getParticipantRankModel() {
        return participantRankModel;
    }

    @Override
    public String getRaceTitle() {
        return raceTitle;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    @Override
    public int getStartTime() {
        return startTime;
    }

    @Override
    public String getTournamentStageId() {
        return tournamentStageId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventParticipantId(String eventParticipantId) {
        this.eventParticipantId = eventParticipantId;
    }

    /**
     * Takes the concrete rank model type, while the getter hands it out as the
     * ParticipantRankModel interface.
     */
    public void setParticipantRankModel(ParticipantRankModelImpl participantRankModel) {
        this.participantRankModel = participantRankModel;
    }

    public void setRaceTitle(String raceTitle) {
        this.raceTitle = raceTitle;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public void setTournamentStageId(String tournamentStageId) {
        this.tournamentStageId = tournamentStageId;
    }
}
