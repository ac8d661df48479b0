/*
 * Wraps a LoaderManager so that calls for a loader id made while that id is being set up, or is
 * inside its callbacks, do not reach the real manager. initLoader and restartLoader mark the id in
 * creatingLoaders. They hand the real manager a LoaderCallbacksWrapper that marks the same id
 * around onCreateLoader, onLoadFinished and onLoaderReset. While an id is marked, initLoader,
 * restartLoader and getLoader return a new plain Loader bound to the stored context, and
 * destroyLoader does nothing.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;
import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.HashSet;
import java.util.Set;

public class SupportLoaderManagerWrapper extends LoaderManager {

    private final LoaderManager wrappedLoaderManager;
    /**
     * Holds ids, not counts, so a nested remove for an id unmarks it even while an outer call for
     * the same id is still running.
     */
    private final Set<Integer> creatingLoaders = new HashSet<>();
    private Context context;

    public SupportLoaderManagerWrapper(LoaderManager loaderManager, Context context) {
        this.wrappedLoaderManager = loaderManager;
        this.context = context;
    }

    @Override
    public <D> Loader<D> initLoader(int id, Bundle args, LoaderManager.LoaderCallbacks<D> callback) {
        if (creatingLoaders.contains(id)) {
            // A re-entrant call gets a detached Loader that the wrapped manager never sees,
            // instead of a nested initLoader on the real manager.
            return new Loader<>(context);
        }

        // The id is marked before delegating. It is cleared when the delegated call returns, and
        // when onCreateLoader, onLoadFinished or onLoaderReset finishes for it.
        creatingLoaders.add(id);
        LoaderManager.LoaderCallbacks<D> callbacks = new LoaderCallbacksWrapper<>(callback, creatingLoaders);
        Loader<D> loader = wrappedLoaderManager.initLoader(id, args, callbacks);
        creatingLoaders.remove(id);
        return loader;
    }

    @Override
    public <D> Loader<D> restartLoader(int id, Bundle args, LoaderManager.LoaderCallbacks<D> callback) {
        if (creatingLoaders.contains(id)) {
            return new Loader<>(context);
        }

        creatingLoaders.add(id);
        LoaderManager.LoaderCallbacks<D> callbacks = new LoaderCallbacksWrapper<>(callback, creatingLoaders);
        // Here the id is not removed after the delegated call, so it stays marked until a wrapped
        // callback for it finishes and removes it.
        return wrappedLoaderManager.restartLoader(id, args, callbacks);
    }

    @Override
    public void destroyLoader(int id) {
        // Destroy requests for a marked id are dropped, so a loader is not destroyed from inside
        // its own creation or callbacks.
        if (!creatingLoaders.contains(id)) {
            wrappedLoaderManager.destroyLoader(id);
        }
    }

    @Override
    public <D> Loader<D> getLoader(int id) {
        if (creatingLoaders.contains(id)) {
            return new Loader<>(context);
        }

        return wrappedLoaderManager.getLoader(id);
    }

    @Override
    public void markForRedelivery() {}

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        wrappedLoaderManager.dump(prefix, fd, writer, args);
    }


    private static class LoaderCallbacksWrapper<D> implements LoaderManager.LoaderCallbacks<D> {

        private final LoaderManager.LoaderCallbacks<D> wrappedLoaderCallbacks;
        private final Set<Integer> creatingLoaders;

        private LoaderCallbacksWrapper(LoaderManager.LoaderCallbacks<D> wrappedLoaderCallbacks, Set<Integer> creatingLoaders) {
            this.wrappedLoaderCallbacks = wrappedLoaderCallbacks;
            this.creatingLoaders = creatingLoaders;
        }

        @Override
        public Loader<D> onCreateLoader(int id, Bundle args) {
            creatingLoaders.add(id);
            Loader<D> loader = wrappedLoaderCallbacks.onCreateLoader(id, args);
            creatingLoaders.remove(id);
            return loader;
        }

        @Override
        public void onLoadFinished(Loader<D> loader, D data) {
            Integer loaderId = loader.getId();
            creatingLoaders.add(loaderId);
            wrappedLoaderCallbacks.onLoadFinished(loader, data);
            creatingLoaders.remove(loaderId);
        }

        @Override
        public void onLoaderReset(Loader<D> loader) {
            Integer loaderId = loader.getId();
            creatingLoaders.add(loaderId);
            wrappedLoaderCallbacks.onLoaderReset(loader);
            creatingLoaders.remove(loaderId);
        }
    }
}
