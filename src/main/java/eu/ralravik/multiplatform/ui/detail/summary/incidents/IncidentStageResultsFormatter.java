/*
 * Formats an incident stage header from summary results into a string.
 */
package eu.ralravik.multiplatform.ui.detail.summary.incidents;

import eu.ralravik.multiplatform.repository.model.EventSummaryResults;
import eu.ralravik.multiplatform.ui.detail.Formatter;

public interface IncidentStageResultsFormatter extends Formatter<EventSummaryResults.IncidentModel.Header, String> {}
