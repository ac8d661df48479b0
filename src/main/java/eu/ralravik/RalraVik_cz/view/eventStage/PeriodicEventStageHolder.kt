/*
 * An event-stage holder that also satisfies PeriodicViewHolder, storing one updater and a free
 * tag. The generic getter and setter accept any holder and model types and cast them to and from
 * the single stored field.
 */
package eu.ralravik.RalraVik_cz.view.eventStage

import eu.ralravik.RalraVik_cz.view.periodicView.PeriodicViewHolder
import eu.ralravik.RalraVik_cz.view.periodicView.PeriodicViewModel
import eu.ralravik.RalraVik_cz.view.periodicView.ViewUpdater
import eu.ralravik.RalraVik_cz.view.periodicView.ViewUpdaterImpl
import eu.ralravik.multiplatform.ui.view.TextView
import eu.ralravik.multiplatform.ui.widgetFiller.EventStageViewHolder

class PeriodicEventStageHolder(stageView: TextView): EventStageViewHolder(stageView), PeriodicViewHolder {
    override var tag: Any? = null

    /**
     * Null until setUpdater is called; setting null clears it.
     */
    private var update: ViewUpdater<PeriodicEventStageHolder, PeriodicEventStageModel>? = null

    @Suppress("UNCHECKED_CAST")
    override fun <H : PeriodicViewHolder, M : PeriodicViewModel> getUpdater(): ViewUpdaterImpl<H, M>? {
        // The type arguments are erased and not checked, but the ViewUpdaterImpl class itself is
        // checked at runtime, so the stored updater must be that implementation or null.
        return update as ViewUpdaterImpl<H, M>?
    }

    @Suppress("UNCHECKED_CAST")
    override fun <H : PeriodicViewHolder, M : PeriodicViewModel> setUpdater(update: ViewUpdater<H, M>?) {
        this.update = update as ViewUpdater<PeriodicEventStageHolder, PeriodicEventStageModel>?
    }
}
