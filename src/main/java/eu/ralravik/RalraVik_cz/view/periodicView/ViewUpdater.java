package eu.ralravik.RalraVik_cz.view.periodicView;

import eu.ralravik.RalraVik_cz.concurrent.PausableHandler;
import eu.ralravik.multiplatform.ui.ViewFiller;

/**
 * Refills one holder from one model each time it runs on its handler.
 */
public interface ViewUpdater<H extends PeriodicViewHolder, M extends PeriodicViewModel> extends Runnable {

    void stop();

    void setHandler(PausableHandler handler);

    void setHolder(H holder);

    void setInterval(long interval);

    void setModel(M model);

    void setViewFiller(ViewFiller<M, H> viewFiller);
}
