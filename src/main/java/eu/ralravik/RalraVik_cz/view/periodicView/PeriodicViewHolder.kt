package eu.ralravik.RalraVik_cz.view.periodicView

/**
 * A holder that is refilled at an interval: it carries the tag of the model it shows and the
 * updater that refills it.
 */
interface PeriodicViewHolder {
    var tag: Any?

    fun <H : PeriodicViewHolder, M : PeriodicViewModel> getUpdater(): ViewUpdaterImpl<H, M>?

    fun <H : PeriodicViewHolder, M : PeriodicViewModel> setUpdater(update: ViewUpdater<H, M>?)
}
