/*
 * Gives a sport's extra summary part, which turns an EventModel into rows of the detail's summary
 * tab list.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.event.detail;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.detail.summary.EventSummaryDataPart;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;

/**
 * Sport-specific parts of the event summary tab.
 */
public interface EventSummaryParts {

    EventSummaryDataPart<TabListableInterface, EventModel> getExtraEventDataPart();
}

