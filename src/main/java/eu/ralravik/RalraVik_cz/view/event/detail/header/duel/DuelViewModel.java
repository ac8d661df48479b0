/*
 * Read-only contract for the two-participant header. It gives the view layer the event, the
 * service indicator, two info-sentence models, the periodic stage model and the audio-comments
 * stream button model in one object.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.duel;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.eventStage.PeriodicEventStageModel;
import eu.ralravik.multiplatform.ui.detail.header.streamButton.audioComments.AudioCommentsStreamButtonModelImpl;
import eu.ralravik.multiplatform.ui.widgetFiller.ServiceModel;
import eu.ralravik.multiplatform.ui.widgetFiller.TextWithBackgroundModel;

/**
 * DuelViewModelImpl fills these values before they are read.
 */
public interface DuelViewModel {
    AudioCommentsStreamButtonModelImpl getAudioCommentsStreamButtonModelImpl();
    EventModel getEventModel();
    ServiceModel getServiceModel();

    TextWithBackgroundModel getInfoSentenceModel();
    TextWithBackgroundModel getInfoSentenceMatchModel();

    PeriodicEventStageModel getPeriodicEventStageModel();
}
