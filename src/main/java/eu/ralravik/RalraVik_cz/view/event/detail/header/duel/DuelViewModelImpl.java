/*
 * Mutable, reusable view model behind DuelViewModel. setEventModel derives the two info-sentence
 * models and refreshes the periodic stage model from one event. The service model and the
 * audio-comments button model are injected separately through package-private setters by
 * DuelViewModelTransformer. recycle clears everything tied to the event so the same instance can
 * be filled again for the next bind.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.duel;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.formatter.stageTime.Formatter;
import eu.ralravik.RalraVik_cz.sportList.EventModelEventStatusModel;
import eu.ralravik.RalraVik_cz.view.eventStage.PeriodicEventStageModel;
import eu.ralravik.multiplatform.config.ConfigResolver;
import eu.ralravik.multiplatform.ui.detail.header.EventInfoModelUseCase;
import eu.ralravik.multiplatform.ui.detail.header.streamButton.audioComments.AudioCommentsStreamButtonModelImpl;
import eu.ralravik.multiplatform.ui.widgetFiller.ServiceModel;
import eu.ralravik.multiplatform.ui.widgetFiller.TextWithBackgroundModel;

public class DuelViewModelImpl implements DuelViewModel {

    private EventModel eventModel;

    private ServiceModel serviceModel;
    /**
     * These start as the Empty model rather than null, and recycle restores that state, so getters
     * for the sentences never return null.
     */
    private TextWithBackgroundModel infoSentenceModel = TextWithBackgroundModel.Empty.INSTANCE;
    private TextWithBackgroundModel infoSentenceMatchModel = TextWithBackgroundModel.Empty.INSTANCE;
    private AudioCommentsStreamButtonModelImpl audioCommentsStreamButtonModel;

    private final EventInfoModelUseCase eventInfoModelUseCase = new EventInfoModelUseCase();

    private final Formatter formatter = new Formatter();

    /**
     * This is created once and kept for the life of the instance. setData refreshes it on each
     * bind, and recycle does not touch it.
     */
    private final PeriodicEventStageModel periodicEventStageModel = new PeriodicEventStageModel(
            ConfigResolver.INSTANCE,
            false
    );

    /**
     * Resets event-bound references but keeps the helper objects, so the instance can be reused.
     */
    public void recycle(){
        eventModel = null;
        serviceModel = null;
        audioCommentsStreamButtonModel = null;
        infoSentenceModel = infoSentenceMatchModel = TextWithBackgroundModel.Empty.INSTANCE;
    }

    /**
     * eventModel must be non-null, since its fields are read right away. All derived models are
     * rebuilt on each call, so nothing from a previous event survives.
     */
    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;

        infoSentenceModel = eventInfoModelUseCase.createModelForMatchInfo(eventModel.hasOnlyFinalResult(), eventModel.eventInfo);
        // A null cricket sentence becomes "", so the use case always receives a string. Live state
        // is passed as well.
        infoSentenceMatchModel = eventInfoModelUseCase.createModelForCricketSentence(eventModel.isLive(), eventModel.detailCricketSentence != null ? eventModel.detailCricketSentence : "");

        // A fresh status adapter wraps the current event on every call, while the formatter is
        // shared.
        periodicEventStageModel.setData(new EventModelEventStatusModel(eventModel), formatter);
    }

    @Override
    public AudioCommentsStreamButtonModelImpl getAudioCommentsStreamButtonModelImpl() {
        return audioCommentsStreamButtonModel;
    }

    @Override
    public EventModel getEventModel() {
        return eventModel;
    }

    @Override
    public TextWithBackgroundModel getInfoSentenceMatchModel() {
        return infoSentenceMatchModel;
    }

    @Override
    public TextWithBackgroundModel getInfoSentenceModel() {
        return infoSentenceModel;
    }

    @Override
    public PeriodicEventStageModel getPeriodicEventStageModel() {
        return periodicEventStageModel;
    }

    @Override
    public ServiceModel getServiceModel() {
        return serviceModel;
    }

    /**
     * These setters are package-private so that only code in this package, such as the
     * transformer, fills the parts not derived from the event.
     */
    void setAudioCommentsStreamButtonModel(AudioCommentsStreamButtonModelImpl audioCommentsStreamButtonModel) {
        this.audioCommentsStreamButtonModel = audioCommentsStreamButtonModel;
    }

    void setServiceModel(ServiceModel serviceModel) {
        this.serviceModel = serviceModel;
    }
}
