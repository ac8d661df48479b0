package eu.ralravik.RalraVik_cz.view.periodicView

/**
 * A model whose view is refilled at an interval; tag names what it shows (e.g. the event id), so
 * an updater stops once its holder shows something else.
 */
interface PeriodicViewModel {
    val tag: Any
}
