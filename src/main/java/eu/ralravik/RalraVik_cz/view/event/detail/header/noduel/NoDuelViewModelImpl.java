/*
 * Minimal reusable view model for a non-duel header. It holds the event and an info sentence
 * derived from it, and recycle clears both to null.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.multiplatform.ui.detail.header.EventInfoModelUseCase;
import eu.ralravik.multiplatform.ui.widgetFiller.TextWithBackgroundModel;

public class NoDuelViewModelImpl implements NoDuelViewModel{
    private final EventInfoModelUseCase eventInfoModelUseCase = new EventInfoModelUseCase();

    private EventModel eventModel;

    private TextWithBackgroundModel infoSentenceModel;

    public void recycle(){
        eventModel = null;
        infoSentenceModel = null;

    }

    /**
     * eventModel must be non-null, since its fields are read at once. The info sentence is rebuilt
     * on every call.
     */
    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;

        infoSentenceModel = eventInfoModelUseCase.createModelForMatchInfo(eventModel.hasOnlyFinalResult(), eventModel.eventInfo);

    }

    /**
     * Returns the same event stored by setEventModel, or null after recycle.
     */
    @Override
    public EventModel getEvenModel() {
        return eventModel;
    }

    @Override
    public TextWithBackgroundModel getInfoSentenceModel() {
        return infoSentenceModel;
    }

}
