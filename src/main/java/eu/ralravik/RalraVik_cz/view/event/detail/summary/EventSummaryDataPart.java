package eu.ralravik.RalraVik_cz.view.event.detail.summary;

import java.util.List;

/**
 * A sport-specific part of the event summary: the rows it adds for a model (empty when it has
 * nothing to show).
 */
public interface EventSummaryDataPart<ROW, MODEL> {

    List<ROW> getForModel(MODEL model);
}
