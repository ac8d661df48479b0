/*
 * Links a loader proxy to a Callback for one loader id. Creating a loader shows loading and leaves
 * building it to the callback. A finished load caches the unwrapped entity, forwards it and hides
 * loading. Resets and refreshes show loading, and network errors go to showNetworkError. The
 * cached entity lets sendLastData replay the last result and hasData report whether one exists;
 * onRestartContext and reset clear it.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.loader.LoaderManagerProxy;

public class LeaguePageLoaderCallback<T> implements LoaderManagerProxy.LoaderCallbacks<AbstractLoader.ResponseHolder<T>> {

    private T entity;
    private final int loaderId;
    private final Callback<T> callback;
    private final LoaderManager loaderManager;

    public interface Callback<T> {

        void hideLoading();

        void showNetworkError(boolean forceError);

        void restartLoader(int id);

        void showLoading();

        void onLoadFinished(T contents);

        Loader<AbstractLoader.ResponseHolder<T>> createLoader();

    }

    public LeaguePageLoaderCallback(int loaderId, Callback<T> callback, LoaderManager loaderManager) {
        this.loaderId = loaderId;
        this.callback = callback;
        this.loaderManager = loaderManager;
    }

    @Override
    public Loader<AbstractLoader.ResponseHolder<T>> onCreateLoader(int id, Bundle args) {

        // Loading is shown before the loader exists, so the indicator is up for the whole load.
        callback.showLoading();
        return callback.createLoader();
    }

    @Override
    public void onRestartContext() {
        // Clearing first makes hasData false and sendLastData a no-op until the restarted loader
        // delivers.
        entity = null;
        callback.restartLoader(getLoaderId());
    }

    public void sendLastData() {
        // Nothing is sent when no load has finished since the last clear.
        if(entity == null) return;
        else callback.onLoadFinished(entity);
    }

    @Override
    public void onLoadFinished(Loader<AbstractLoader.ResponseHolder<T>> loader, AbstractLoader.ResponseHolder<T> data) {
        // If get returns null, the callback still receives null and hasData stays false.
        this.entity = data.get();
        callback.onLoadFinished(entity);
        // Hiding comes after delivery, so the content is in place before the loading indicator
        // goes away.
        callback.hideLoading();
    }

    @Override
    public boolean considerAnimation() {
        return true;
    }

    @Override
    public boolean forceLoadDataOnStart() {
        return false;
    }

    @Override
    public Bundle getLoaderArgs() {
        return null;
    }

    @Override
    public int getLoaderId() {
        return loaderId;
    }

    @Override
    public LoaderManager getLoaderManager() {
        return loaderManager;
    }

    @Override
    public boolean hasData() {
        return entity != null;
    }

    /**
     * The cached entity is kept here, so sendLastData can still replay it after a reset.
     */
    @Override
    public void onLoaderReset(Loader<AbstractLoader.ResponseHolder<T>> loader) {
        callback.showLoading();
    }

    @Override
    public void onNetworkError(boolean forceError) {
        callback.showNetworkError(forceError);
    }

    @Override
    public void onRefreshContext() {
        callback.showLoading();
    }

    public void reset() {
        entity = null;
    }
}
