/*
 * Joins an incident header's home and away results as "home - away" without reformatting either
 * score.
 */
package eu.ralravik.multiplatform.ui.detail.summary.incidents

import eu.ralravik.multiplatform.repository.model.EventSummaryResults

class DefaultIncidentStageResultsFormatter : IncidentStageResultsFormatter {
    override fun format(model: EventSummaryResults.IncidentModel.Header): String {
        return model.resultHome + " - " + model.resultAway
    }
}
