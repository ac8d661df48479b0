/*
 * Adapts a reusable EventModel to the golf no-duel row interface. Most getters read straight from
 * the current event model, while the no-duel and golf result sub-models are returned as the caller
 * set them. The instance is mutable and meant to be refilled. After recycle, or before
 * setEventModel, every getter that reads the event model throws a NullPointerException, while the
 * two sub-model getters return null.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.Highlighter;
import eu.ralravik.RalraVik_cz.data.EventModel;

public class NoDuelGolfEventModelImpl implements NoDuelGolfEventModel {

    private EventModel eventModel;
    private NoDuelEventModel noDuelEventModel;
    private GolfResultsModel golfResultsModel;

    /**
     * Drops all three references so a recycled instance holds no event data until it is filled
     * again.
     */
    public void recycle() {
        eventModel = null;
        noDuelEventModel = null;
        golfResultsModel = null;
    }


    @Override
    public String getEventParticipantHoleInfo() {
        return eventModel.eventParticipantHoleInfo;
    }

    @Override
    public int getEventParticipantParDiff() {
        return eventModel.eventParticipantParDiff;
    }

    @Override
    public int getEventParticipantStatus() {
        return eventModel.eventParticipantStatus;
    }

    @Override
    public GolfResultsModel getGolfResultsModel() {
        return golfResultsModel;
    }

    @Override
    public NoDuelEventModel getNoDuelEventModel() {
        return noDuelEventModel;
    }

    @Override
    public String getPlayerName() {
        return eventModel.homeName;
    }

    @Override
    public boolean isHighlighted(Highlighter.Type type) {
        return eventModel.highlighter.isHighlighted(type);
    }

    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
    }

    public void setNoDuelEventModel(NoDuelEventModel noDuelEventModel) {
        this.noDuelEventModel = noDuelEventModel;
    }

    public void setGolfResultsModel(GolfResultsModel golfResultsModel) {
        this.golfResultsModel = golfResultsModel;
    }
}
