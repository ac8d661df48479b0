/*
 * Ties one Updater to the holders it serves and reports lifecycle changes to lifecycleListener.
 * start() attaches the callbacks to the updater. register() adds a holder and may start or resume
 * the updater. unregister() pauses the updater once no holder is left, and clear() drops every
 * holder and pauses it.
 */
package eu.ralravik.javalib.data.context.updater;

import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.HolderCollection;
import eu.ralravik.javalib.data.context.HolderResolver;
import eu.ralravik.javalib.net.updater.Updater;

public class UpdaterContext<H, E> implements Context<H> {

    private final Updater<E> updater;
    private final HolderResolver<H> holderResolver;
    private final HolderCollection<H> holderCollection;
    private final UpdaterCallbacks<H, E> updaterCallbacks;
    private final LifecycleListener lifecycleListener;
    private final AppDataSetupChangeListener appDataSetupChangeListener;
    private final UpdaterStartTrigger<E> updaterStartTrigger;

    public UpdaterContext(Updater<E> updater, HolderCollection<H> holderCollection, HolderResolver<H> holderResolver, UpdaterCallbacks<H, E> updaterCallbacks, LifecycleListener lifecycleListener, AppDataSetupChangeListener appDataSetupChangeListener, UpdaterStartTrigger<E> updaterStartTrigger) {
        this.updater = updater;
        this.holderResolver = holderResolver;
        this.holderCollection = holderCollection;
        this.updaterCallbacks = updaterCallbacks;
        this.lifecycleListener = lifecycleListener;
        this.appDataSetupChangeListener = appDataSetupChangeListener;
        this.updaterStartTrigger = updaterStartTrigger;
    }

    @Override
    public void clear() {
        // Holders are cleared before the lifecycle event and the pause.
        holderCollection.clear();
        lifecycleListener.notify(LifecycleAction.UPDATER_CLEAR);
        updater.moveToPaused();
    }

    @Override
    public void register(H holder) {
        // Read before adding, so a resume can happen only for the first holder of an empty
        // context.
        final boolean wasEmpty = holderCollection.isEmpty();
        holderCollection.add(holder);
        // The trigger decides whether this call starts the updater. Otherwise, a paused updater
        // resumes only if the context was empty, so a second holder joining does neither.
        if (updaterStartTrigger.start(updater)) {
            lifecycleListener.notify(LifecycleAction.UPDATER_STARTED);
        } else if (wasEmpty && updater.isPaused()) {
            updater.moveToResumed();
            lifecycleListener.notify(LifecycleAction.UPDATER_RESUMED);
        }
        // A new holder receives the last data or error right away, but only when the updater
        // reports it is up to date.
        if (updater.isUpToDate()) {
            updaterCallbacks.applyLastStateToHolder(holder);
        }
    }

    @Override
    public void unregister(H holder) {
        holderCollection.remove(holder);
        if (holderCollection.isEmpty()) {
            updater.moveToPaused();
            lifecycleListener.notify(LifecycleAction.UPDATER_PAUSED);
        }
    }

    @Override
    public void notifyAppSetupChange(final AppDataSetup dataSetup) {
        appDataSetupChangeListener.onNewSetup(dataSetup);
    }

    @Override
    public boolean resolveHolder(final H holder) {
        return holderResolver.resolveHolder(holder);
    }

    @Override
    public void start() {
        updater.addCallbacks(updaterCallbacks);
    }

    @Override
    public void stop() {
        updater.stop();
    }

    @Override
    public String toString() {
        return "UpdaterContext{" +
                "holderResolver=" + holderResolver +
                '}';
    }
}
