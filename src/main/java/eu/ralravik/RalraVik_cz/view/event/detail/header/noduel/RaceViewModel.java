package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import eu.ralravik.RalraVik_cz.data.event.summary.ColumnsStageModel;
import eu.ralravik.multiplatform.ui.widgetFiller.TextWithBackgroundModel;

/**
 * Read-only data for binding a race event header: the participant, the info sentence and the
 * event's main stage.
 */
public interface RaceViewModel {
    TextWithBackgroundModel getInfoSentenceModel();

    ColumnsStageModel getMainStage();

    String getParticipantName();

    ParticipantViewModel getParticipantViewModel();
}
