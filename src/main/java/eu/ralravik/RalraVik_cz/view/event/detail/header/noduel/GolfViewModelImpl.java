/*
 * Mutable view model for a golf event header. setEventModel stores the event and derives the info
 * sentence. The two participant models, the results model and the rank model are filled only
 * through their own setters. recycle resets every field to null so the instance can be reused.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.GolfResultsModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankModel;
import eu.ralravik.multiplatform.ui.detail.header.EventInfoModelUseCase;
import eu.ralravik.multiplatform.ui.widgetFiller.TextWithBackgroundModel;

public class GolfViewModelImpl implements GolfViewModel {
    private final EventInfoModelUseCase eventInfoModelUseCase = new EventInfoModelUseCase();

    private EventModel eventModel;

    private ParticipantViewModel participantViewModelFirst;
    private ParticipantViewModel participantViewModelSecond;

    private GolfResultsModel golfResultsModel;
    private ParticipantRankModel participantRankModel;

    /**
     * Unlike the duel model, this field starts as null and returns to null on recycle, so
     * getInfoSentenceModel returns null until setEventModel runs.
     */
    private TextWithBackgroundModel infoSentenceModel;

    /**
     * All six references are cleared, including the parts set by the separate setters.
     */
    public void recycle(){
        this.eventModel = null;
        this.participantViewModelFirst = null;
        this.participantViewModelSecond = null;
        this.golfResultsModel = null;
        this.participantRankModel = null;

        this.infoSentenceModel = null;
    }

    /**
     * eventModel must be non-null, since it is read immediately. The participant, result and rank
     * models are not touched here.
     */
    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;

        infoSentenceModel = eventInfoModelUseCase.createModelForMatchInfo(eventModel.hasOnlyFinalResult(), eventModel.eventInfo);

    }

    @Override
    public EventModel getEventModel() {
        return eventModel;
    }

    @Override
    public GolfResultsModel getGolfResultsModel() {
        return golfResultsModel;
    }

    @Override
    public TextWithBackgroundModel getInfoSentenceModel() {
        return infoSentenceModel;
    }

    @Override
    public ParticipantRankModel getParticipantRankModel() {
        return participantRankModel;
    }

    @Override
    public ParticipantViewModel getParticipantViewModelFirst() {
        return participantViewModelFirst;
    }

    @Override
    public ParticipantViewModel getParticipantViewModelSecond() {
        return participantViewModelSecond;
    }

    /**
     * This setter, like the three below it, does not depend on the event. Callers fill these
     * independently of setEventModel.
     */
    public void setGolfResultsModel(GolfResultsModel golfResultsModel) {
        this.golfResultsModel = golfResultsModel;
    }

    public void setParticipantRankModel(ParticipantRankModel participantRankModel) {
        this.participantRankModel = participantRankModel;
    }

    public void setParticipantViewModelFirst(ParticipantViewModel participantViewModelFirst) {
        this.participantViewModelFirst = participantViewModelFirst;
    }

    public void setParticipantViewModelSecond(ParticipantViewModel participantViewModelSecond) {
        this.participantViewModelSecond = participantViewModelSecond;
    }
}
