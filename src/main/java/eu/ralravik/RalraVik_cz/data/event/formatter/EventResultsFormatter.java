package eu.ralravik.RalraVik_cz.data.event.formatter;

import eu.ralravik.RalraVik_cz.view.event.result.filler.ResultsModel;

/**
 * Formats an event's results for display.
 */
public interface EventResultsFormatter<T> {

    T format(ResultsModel model);
}
