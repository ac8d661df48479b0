package eu.ralravik.RalraVik_cz.view.periodicView

import eu.ralravik.RalraVik_cz.concurrent.PausableHandler
import eu.ralravik.multiplatform.ui.ViewFiller

/**
 * Fills a holder now and then again every interval on the handler, for as long as the holder shows
 * the same model (its tag). Filling a holder again replaces its earlier updater.
 */
class PeriodicViewHolderFiller<M : PeriodicViewModel, H : PeriodicViewHolder>(
    private val updaterFactory: ViewUpdaterFactory<H, M>,
    private val handler: PausableHandler,
    private val interval: Long,
    private val filler: ViewFiller<in M, in H>,
) : ViewFiller<M, H> {

    @Suppress("UNCHECKED_CAST")
    override fun fill(model: M, viewHolder: H) {
        stopUpdater(viewHolder)
        viewHolder.tag = model.tag
        filler.fill(model, viewHolder)
        val updater = updaterFactory.make().apply {
            setHandler(handler)
            setHolder(viewHolder)
            setInterval(interval)
            setModel(model)
            setViewFiller(filler as ViewFiller<M, H>)
        }
        viewHolder.setUpdater(updater)
        handler.addRunnable(updater, interval)
    }

    fun stopUpdater(viewHolder: H) {
        viewHolder.getUpdater<H, M>()?.stop()
    }
}
