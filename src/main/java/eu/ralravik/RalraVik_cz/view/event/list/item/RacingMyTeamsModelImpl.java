/*
 * A mutable, reusable view model for a "my teams" race row, filled through setters and cleared
 * with recycle. getMyGamesEntity and getOddsModel read through eventModel, so they throw
 * NullPointerException if called after recycle and before setEventModel. lastUpdated is copied
 * when the event model is set, while odds are rebuilt by the transformer on every call.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.header.OddSpacerModel;
import eu.ralravik.javalib.data.event.Odds.OddsModel;

public class RacingMyTeamsModelImpl implements RacingMyTeamsModel {

    protected EventModel eventModel;
    /**
     * Built once with false and reused; recycle clears its state as well.
     */
    private final OddsModelTransformer oddsModelTransformer = new OddsModelTransformer(false);
    private boolean hasCountry;
    private int countryId;
    private String title;
    private long lastUpdated;

    /**
     * Built once with null; only setShowOdds changes it, and recycle leaves it as it is.
     */
    private final OddSpacerModel oddSpacerModel = new OddSpacerModel(null);

    private ExtendedParticipantRankModel extendedParticipantRankModel;

    /**
     * Clears per-row values so the instance can serve another entity; the odd spacer's show-odds
     * flag is not reset here.
     */
    public void recycle() {
        eventModel = null;
        hasCountry = false;
        countryId = 0;
        title = null;
        extendedParticipantRankModel = null;
        oddsModelTransformer.recycle();
        lastUpdated = 0;
    }

    /**
     * The eventModel argument must be non-null; its last-updated value is stored as a snapshot, so
     * later changes to the event model do not show in getLastUpdated.
     */
    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
        this.lastUpdated = eventModel.getLastUpdated();
    }

    @Override
    public int getCountryId() {
        return countryId;
    }

    @Override
    public ExtendedParticipantRankModel getExtendedParticipantRankModel() {
        return extendedParticipantRankModel;
    }

    @Override
    public long getLastUpdated() {
        return lastUpdated;
    }

    @Override
    public EventEntity getMyGamesEntity() {
        return eventModel.entity;
    }

    @Override
    public OddSpacerModel getOddSpacerModel() {
        return oddSpacerModel;
    }

    /**
     * No caching: each call runs the transformer on the current eventModel.
     */
    @Override
    public OddsModel getOddsModel() {
        return oddsModelTransformer.transform(eventModel);
    }

    @Override
    public String getRaceTitle() {
        return title;
    }

    @Override
    public boolean hasCountry() {
        return hasCountry;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setExtendedParticipantRankModel(ExtendedParticipantRankModel extendedParticipantRankModel) {
        this.extendedParticipantRankModel = extendedParticipantRankModel;
    }

    public void setHasCountry(boolean hasCountry) {
        this.hasCountry = hasCountry;
    }

    public void setShowOdds(boolean show) {
        oddSpacerModel.setShowOdds(show);
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
