/*
 * Each call returns a new ViewUpdaterImpl; the caller must configure it before scheduling.
 */
package eu.ralravik.RalraVik_cz.view.periodicView;

public class ViewUpdaterFactoryImpl<H extends PeriodicViewHolder, M extends PeriodicViewModel> implements ViewUpdaterFactory<H, M> {

    @Override
    public ViewUpdater<H, M> make() {
        return new ViewUpdaterImpl<>();
    }
}
