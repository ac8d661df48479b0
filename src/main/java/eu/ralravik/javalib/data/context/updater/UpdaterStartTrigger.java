package eu.ralravik.javalib.data.context.updater;

import eu.ralravik.javalib.net.updater.Updater;

/**
 * Decides when a context's updater starts; returns whether it started it now.
 */
public interface UpdaterStartTrigger<E> {

    boolean start(Updater<E> updater);
}
