/*
 * Holds the header state for a race event: the event model, an info sentence model derived from
 * it, and a participant view model supplied from outside. setEventModel computes the info sentence
 * once, from whether the event has only a final result and from its event info, so
 * getInfoSentenceModel returns what the latest setEventModel produced. recycle drops all three
 * references while the use case instance is kept for reuse.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.summary.ColumnsStageModel;
import eu.ralravik.multiplatform.ui.detail.header.EventInfoModelUseCase;
import eu.ralravik.multiplatform.ui.widgetFiller.TextWithBackgroundModel;

public class RaceViewModelImpl implements RaceViewModel {
    private final EventInfoModelUseCase eventInfoModelUseCase = new EventInfoModelUseCase();
    private EventModel model;
    private ParticipantViewModelImpl participantViewModel;
    private TextWithBackgroundModel infoSentenceModel;

    public void recycle() {
        this.model = null;
        this.participantViewModel = null;
        this.infoSentenceModel = null;
    }

    public void setEventModel(EventModel eventModel) {
        this.model = eventModel;
        // Computed eagerly here rather than on each getter call.
        this.infoSentenceModel = this.eventInfoModelUseCase.createModelForMatchInfo(eventModel.hasOnlyFinalResult(), eventModel.eventInfo);
    }

    @Override
    public TextWithBackgroundModel getInfoSentenceModel() {
        return infoSentenceModel;
    }

    @Override
    public ColumnsStageModel getMainStage() {
        // Reads the main stage through the summary model's stage list; setEventModel must have
        // been called first.
        return model.getSummaryModel().columnsStageListModel.getMainStage();
    }

    @Override
    public String getParticipantName() {
        // Returns the full home name, including any "/" separators.
        return model.homeName;
    }

    @Override
    public ParticipantViewModel getParticipantViewModel() {
        return participantViewModel;
    }

    /**
     * Set independently of setEventModel; recycle clears it.
     */
    public void setParticipantViewModel(ParticipantViewModelImpl participantViewModel) {
        this.participantViewModel = participantViewModel;
    }
}
