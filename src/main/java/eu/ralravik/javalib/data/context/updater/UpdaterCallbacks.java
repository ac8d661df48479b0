package eu.ralravik.javalib.data.context.updater;

import eu.ralravik.javalib.net.updater.Callbacks;

/**
 * Updater callbacks of a context: they pass results on to the context's holders and remember the
 * last state for holders that join later.
 */
public interface UpdaterCallbacks<H, E> extends Callbacks<E> {

    /**
     * Gives a newly registered holder the last data or network error.
     */
    void applyLastStateToHolder(H holder);

    E getLastData();
}
