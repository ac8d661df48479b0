/*
 * Makes a new updater each time a holder is filled for periodic refresh.
 */
package eu.ralravik.RalraVik_cz.view.periodicView;

public interface ViewUpdaterFactory<H extends PeriodicViewHolder, M extends PeriodicViewModel> {

    ViewUpdater<H, M> make();
}
