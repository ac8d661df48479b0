/*
 * A mutable, reusable model that adapts an EventModel for the no-duel row fillers. setEventModel
 * must be called before the getters that read the event (country ids, entity); after recycle those
 * getters throw NullPointerException because eventModel is null again.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.OddSpacerModel;
import eu.ralravik.javalib.data.event.sort.MyGamesEventEntity;

public class NoDuelEventModelImpl implements NoDuelEventModel {

    private EventModel eventModel;
    private long lastUpdated;
    private ParticipantRankModel participantRankModel;
    /**
     * One spacer model is created per instance and kept through recycle; only its showOdds flag
     * changes.
     */
    private final OddSpacerModel oddSpacerModel = new OddSpacerModel(null);

    /**
     * Drops the event and rank references and resets the timestamp. The spacer model and its
     * showOdds value are not reset.
     */
    public void recycle() {
        eventModel = null;
        participantRankModel = null;
        lastUpdated = 0;
    }

    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
        // The timestamp is copied at this call, so getLastUpdated reports the value from when the
        // event was set.
        this.lastUpdated = eventModel.getLastUpdated();
    }

    @Override
    public EventModel getEventModel() {
        return eventModel;
    }

    @Override
    public int[] getEventParticipantCountryId() {
        return eventModel.eventParticipantCountryId;
    }

    @Override
    public long getLastUpdated() {
        return lastUpdated;
    }

    @Override
    public MyGamesEventEntity getMyGamesEventEntity() {
        return eventModel.entity;
    }

    @Override
    public OddSpacerModel getOddSpacerModel() {
        return oddSpacerModel;
    }

    @Override
    public ParticipantRankModel getParticipantRankModel() {
        return participantRankModel;
    }

    public void setParticipantRankModel(ParticipantRankModel participantRankModel) {
        this.participantRankModel = participantRankModel;
    }

    /**
     * Forwards to the shared spacer model, so the setting stays until it is set again, including
     * across recycle.
     */
    public void setShowOdds(boolean showOdds) {
        oddSpacerModel.setShowOdds(showOdds);
    }

}
