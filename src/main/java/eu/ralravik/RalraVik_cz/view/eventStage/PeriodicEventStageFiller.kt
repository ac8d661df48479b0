/*
 * Fills an event-stage holder either through a periodic filler that keeps refreshing it or through
 * the plain default filler, chosen per model by runPeriodicaly().
 */
package eu.ralravik.RalraVik_cz.view.eventStage

import android.content.Context

import eu.ralravik.RalraVik_cz.view.periodicView.PeriodicViewHolderFiller
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.widgetFiller.EventStageModel
import eu.ralravik.multiplatform.ui.widgetFiller.EventStageViewHolder

class PeriodicEventStageFiller(
    private val defaultFiller: ViewFiller<EventStageModel, EventStageViewHolder>,
    private val periodicFiller: PeriodicViewHolderFiller<PeriodicEventStageModel, PeriodicEventStageHolder>
)
    : ViewHolderFiller<PeriodicEventStageHolder, PeriodicEventStageModel> {

    override fun fillHolder(
        context: Context,
        holder: PeriodicEventStageHolder,
        model: PeriodicEventStageModel
    ) {
        if (model.runPeriodicaly()) {
            periodicFiller.fill(model, holder)
        } else {
            // The periodic updater is stopped before the one-off default fill, so a holder that
            // earlier ran periodically is switched to static content.
            periodicFiller.stopUpdater(holder)
            defaultFiller.fill(model, holder)
        }
    }

    companion object {
        const val REFRESH_TTL: Long = 1000
    }
}
