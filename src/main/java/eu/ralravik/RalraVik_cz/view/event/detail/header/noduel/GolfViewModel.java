/*
 * Gives the golf header filler the event and the parts built from it; the filler checks the first
 * participant, rank, results and info sentence for null and skips a missing one.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.GolfResultsModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankModel;
import eu.ralravik.multiplatform.ui.widgetFiller.TextWithBackgroundModel;

/**
 * Read-only data for binding a golf event header.
 */
public interface GolfViewModel {
    EventModel getEventModel();

    GolfResultsModel getGolfResultsModel();

    TextWithBackgroundModel getInfoSentenceModel();

    ParticipantRankModel getParticipantRankModel();

    ParticipantViewModel getParticipantViewModelFirst();

    ParticipantViewModel getParticipantViewModelSecond();
}
