package eu.ralravik.RalraVik_cz.sportList.dependency.event.formatter;

import android.widget.TextView;
import eu.ralravik.RalraVik_cz.view.EventViewFiller;
import eu.ralravik.RalraVik_cz.view.event.result.filler.ResultsModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * The result fillers a sport uses in the list, the detail, the detail summary and the participant page.
 */
public interface EventResultFillerResolver {

    ViewHolderFiller<EventViewFiller.EventViewHolder, ResultsModel> getForDetail();

    ViewHolderFiller<TextView, ResultsModel> getForDetailSummary();

    ViewHolderFiller<EventViewFiller.EventViewHolder, ResultsModel> getForList();

    ViewHolderFiller<TextView, ResultsModel> getForParticipantPage();
}

