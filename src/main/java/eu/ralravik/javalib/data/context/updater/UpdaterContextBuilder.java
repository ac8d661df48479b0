/*
 * Collects the parts of an updater context through chained setters and turns them into an
 * UpdaterContext in build. Build checks the two required parts first and puts a default in place
 * of every other part left null. The default callbacks are built over the same holder collection
 * the context gets, so results reach the registered holders.
 */
package eu.ralravik.javalib.data.context.updater;

import eu.ralravik.javalib.data.context.AppDataSetup;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.HolderCollection;
import eu.ralravik.javalib.data.context.HolderCollectionImpl;
import eu.ralravik.javalib.data.context.HolderResolver;
import eu.ralravik.javalib.net.updater.Updater;

/**
 * Builds an UpdaterContext. Updater and holder resolver are required. Unless set, the holders are
 * kept in a HolderCollectionImpl, the callbacks are UpdaterCallbacksImpl over that collection, the
 * updater starts with the first holder, and neither app setup changes nor lifecycle changes are
 * passed on: a context's data is chosen by its holders, not by the app setup.
 */
public class UpdaterContextBuilder<H, E> {

    /**
     * Every field stays null until its setter runs; a setter called twice keeps the last value.
     */
    private Updater<E> updater;
    private HolderResolver<H> holderResolver;
    private HolderCollection<H> holderCollection;
    private UpdaterCallbacks<H, E> updaterCallbacks;
    private LifecycleListener lifecycleListener;
    private AppDataSetupChangeListener appDataSetupChangeListener;
    private UpdaterStartTrigger<E> updaterStartTrigger;

    public UpdaterContextBuilder<H, E> setUpdater(Updater<E> updater) {
        this.updater = updater;
        return this;
    }

    public UpdaterContextBuilder<H, E> setHolderResolver(HolderResolver<H> holderResolver) {
        this.holderResolver = holderResolver;
        return this;
    }

    public UpdaterContextBuilder<H, E> setHolderCollection(HolderCollection<H> holderCollection) {
        this.holderCollection = holderCollection;
        return this;
    }

    public UpdaterContextBuilder<H, E> setUpdaterCallbacks(UpdaterCallbacks<H, E> updaterCallbacks) {
        this.updaterCallbacks = updaterCallbacks;
        return this;
    }

    public UpdaterContextBuilder<H, E> setLifecycleListener(LifecycleListener lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
        return this;
    }

    public UpdaterContextBuilder<H, E> setAppDataSetupChangeListener(AppDataSetupChangeListener appDataSetupChangeListener) {
        this.appDataSetupChangeListener = appDataSetupChangeListener;
        return this;
    }

    public UpdaterContextBuilder<H, E> setUpdaterStartTrigger(UpdaterStartTrigger<E> updaterStartTrigger) {
        this.updaterStartTrigger = updaterStartTrigger;
        return this;
    }

    /**
     * HolderCollectionImpl and UpdaterCallbacksImpl are made without type arguments, so their
     * casts to the generic types are unchecked.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Context<H> build() {
        if (updater == null || holderResolver == null) {
            throw new IllegalStateException("Updater and holder resolver must be set");
        }
        // A new default collection is made on every build, while set parts, including the updater,
        // are shared by every context built from this builder.
        HolderCollection<H> holders = holderCollection != null ? holderCollection : (HolderCollection<H>) new HolderCollectionImpl();
        // The default callbacks see the holders as ContextHolder through a raw cast, so they suit
        // only an H that is a ContextHolder; callbacks set by hand are not tied to the holder
        // collection here.
        UpdaterCallbacks<H, E> callbacks = updaterCallbacks != null
                ? updaterCallbacks
                : (UpdaterCallbacks<H, E>) new UpdaterCallbacksImpl((HolderCollection<ContextHolder>) (HolderCollection) holders);
        // No-op listeners stand in for unset ones so the context is never given a null listener.
        LifecycleListener lifecycle = lifecycleListener != null ? lifecycleListener : new LifecycleListener() {
            @Override
            public void notify(LifecycleAction action) {
                // nobody listens
            }
        };
        AppDataSetupChangeListener setupChangeListener = appDataSetupChangeListener != null ? appDataSetupChangeListener : new AppDataSetupChangeListener() {
            @Override
            public void onNewSetup(AppDataSetup appDataSetup) {
                // the data does not depend on the setup
            }
        };
        UpdaterStartTrigger<E> startTrigger = updaterStartTrigger != null ? updaterStartTrigger : new UpdaterStartTrigger<E>() {
            @Override
            public boolean start(Updater<E> updater) {
                // Starts only an updater that is new and reports true; for any other updater it
                // does nothing and returns false.
                if (updater.isNew()) {
                    updater.start();
                    return true;
                }
                return false;
            }
        };
        return new UpdaterContext<>(updater, holders, holderResolver, callbacks, lifecycle, setupChangeListener, startTrigger);
    }
}
