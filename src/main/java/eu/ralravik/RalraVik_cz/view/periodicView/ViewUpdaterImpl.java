/*
 * Refreshes one view holder from a model at a fixed interval. run fills the holder through the
 * ViewFiller and reposts itself on the PausableHandler after interval, which forms a loop that
 * stop cancels. The holder is held only weakly, and every setter must be called before the first
 * run because run reads all of them.
 */
package eu.ralravik.RalraVik_cz.view.periodicView;

import eu.ralravik.RalraVik_cz.concurrent.PausableHandler;
import eu.ralravik.multiplatform.ui.ViewFiller;

import java.lang.ref.WeakReference;

public class ViewUpdaterImpl<H extends PeriodicViewHolder, M extends PeriodicViewModel> implements ViewUpdater<H, M> {

    private PausableHandler handler;
    private ViewFiller<M, H> viewFiller;
    private WeakReference<H> weakHolder;
    private long interval;
    private M model;

    @Override
    public void run() {
        handler.removeRunnable(this);

        H holder = weakHolder.get();

        if (holder != null && holder.getTag().equals(model.getTag())) {
            viewFiller.fill(model, holder);
            handler.addRunnable(this, interval);
        }
    }

    @Override
    public void stop() {
        if (handler != null) {
            handler.removeRunnable(this);
        }
    }

    @Override
    public void setHandler(PausableHandler handler) {
        this.handler = handler;
    }

    @Override
    public void setHolder(H holder) {
        weakHolder = new WeakReference<>(holder);
    }

    @Override
    public void setInterval(long interval) {
        this.interval = interval;
    }

    @Override
    public void setModel(M model) {
        this.model = model;
    }

    @Override
    public void setViewFiller(ViewFiller<M, H> viewFiller) {
        this.viewFiller = viewFiller;
    }
}
