package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.multiplatform.ui.widgetFiller.TextWithBackgroundModel;

/**
 * Read-only data for binding a no-duel event header.
 */
public interface NoDuelViewModel {
    EventModel getEvenModel();

    TextWithBackgroundModel getInfoSentenceModel();
}
