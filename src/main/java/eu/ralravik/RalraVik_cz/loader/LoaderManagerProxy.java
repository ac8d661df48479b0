/*
 * Sits between an androidx LoaderManager and a fragment-side LoaderCallbacks implementation, and
 * registers itself both as the loader callbacks and as the fragment's animation listener. Fragment
 * lifecycle and visibility calls start, stop or destroy the single loader named by getLoaderId().
 * Each finished result is dispatched by its response type to the wrapped callbacks, but only while
 * the fragment is visible and, for DATA, not during a considered animation. Otherwise the result
 * is queued and replayed when onAnimationEnd fires; isHidden and isAnimating are the shared state
 * that gates both loading and delivery.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import eu.ralravik.RalraVik_cz.utils.MergingList;
import eu.ralravik.javalib.mvp.fragment.view.FragmentAnimationListener;

import java.util.ArrayList;
import java.util.List;

public class LoaderManagerProxy<T extends AbstractLoader.ResponseHolder>
        implements LoaderManager.LoaderCallbacks<T>, FragmentAnimationListener {

    private boolean isHidden;
    /**
     * Results that onLoadFinished could not deliver, keyed by response type and waiting for
     * onAnimationEnd to replay them.
     */
    private final MergingList<AbstractLoader.ResponseType, OnLoadFinishedTask> onLoadFinishedTasks = new MergingList<>();
    /**
     * True from onAnimationStart until onAnimationEnd, onNoAnimation or onFragmentPause; only
     * runUiTaskNow() reads it.
     */
    private boolean isAnimating = false;
    private final LoaderCallbacks<T> loaderCallbacks;

    public LoaderManagerProxy(LoaderCallbacks<T> loaderCallbacks) {
        this.loaderCallbacks = loaderCallbacks;
    }

    /**
     * Asks the registered loader for fresh data: a stopped loader is started and a started one is
     * force-loaded; when no loader exists under the id, nothing happens.
     */
    private void doForceLoad() {
        Loader loader = loaderCallbacks.getLoaderManager().getLoader(loaderCallbacks.getLoaderId());

        if (loader != null) {
            if (!loader.isStarted()) {
                loader.startLoading();
            } else {
                loader.forceLoad();
            }
        }
    }

    private void runOnLoadFinishedTask() {
        // The queue is copied and emptied before any task runs, because each task re-enters
        // onLoadFinished, which may queue the same result again; the loop works only on the copy.
        List<MergingList.Item> tasks = new ArrayList(onLoadFinishedTasks.entryList());
        onLoadFinishedTasks.removeAll();
        for (MergingList.Item tasksVal : tasks) {
            for (Object taskValue : tasksVal.getValue()) {
                OnLoadFinishedTask task = (OnLoadFinishedTask) taskValue;
                task.run();
            }
        }
    }

    /**
     * Never true while hidden; during an animation with considerAnimation() true, it is true only
     * if hasData() is false and forceLoadDataOnStart() is true, e.g. animating with data already
     * shown returns false.
     */
    private boolean runUiTaskNow() {
        boolean hasData = loaderCallbacks.hasData();
        boolean forceLoadDataOnStart = loaderCallbacks.forceLoadDataOnStart();
        return !isHidden && !(loaderCallbacks.considerAnimation() && isAnimating &&
                (hasData || !forceLoadDataOnStart));
    }

    public void forceLoad() {
        if (runUiTaskNow()) {
            doForceLoad();
        }
    }

    /**
     * A registered but stopped loader is restarted; otherwise LoaderManager.initLoader creates one
     * through onCreateLoader or reuses the started one, with this proxy bound as its callbacks,
     * and doForceLoad then requests a load either way.
     */
    public void initLoader() {
        if (!isHidden) {
            //start existing loader or create it
            Loader loader = loaderCallbacks.getLoaderManager().getLoader(loaderCallbacks.getLoaderId());
            if (loader != null && !loader.isStarted()) {
                loader.startLoading();
            } else {
                loaderCallbacks.getLoaderManager().initLoader(
                        loaderCallbacks.getLoaderId(),
                        loaderCallbacks.getLoaderArgs(),
                        this);
            }
            doForceLoad();
        }
    }

    @Override
    public void onAnimationEnd() {
        isAnimating = false;
        runOnLoadFinishedTask();
    }

    public void onFragmentPause() {
        isAnimating = false;
        if (isHidden) {
            loaderCallbacks.getLoaderManager().destroyLoader(loaderCallbacks.getLoaderId());
        }
    }

    public void onFragmentStart() {
        if (isHidden) {
            loaderCallbacks.getLoaderManager().destroyLoader(loaderCallbacks.getLoaderId());
        } else {
            initLoader();
        }
    }

    public void onHiddenChanged(boolean isHidden) {
        this.isHidden = isHidden;
        if (isHidden) {
            // Hiding only stops the loader and keeps it registered, unlike onFragmentStop, which
            // destroys it.
            if (loaderCallbacks.getLoaderManager().getLoader(loaderCallbacks.getLoaderId()) != null) {
                loaderCallbacks.getLoaderManager().getLoader(loaderCallbacks.getLoaderId()).stopLoading();
            }
        } else {
            if (!loaderCallbacks.hasData()) {
                loaderCallbacks.onRefreshContext();
            }
            initLoader();
        }
    }

    @Override
    public void onLoadFinished(Loader<T> loader, T data) {
        // For every type except DATA, older queued tasks of the same type are dropped first, so
        // only the newest such result can be pending; DATA tasks stay queued.
        final AbstractLoader.ResponseType responseType = data.type();
        if (responseType != AbstractLoader.ResponseType.DATA) {
            onLoadFinishedTasks.remove(responseType);
        }

        boolean addTask = true;

        // REFRESH, RESTART and NETWORK_ERROR need only visibility, while DATA also waits out
        // animations through runUiTaskNow(); any other type throws.
        switch (responseType) {
            case REFRESH:
                if (!isHidden) {
                    loaderCallbacks.onRefreshContext();
                    addTask = false;
                }
                break;
            case DATA:
                if (runUiTaskNow()) {
                    loaderCallbacks.onLoadFinished(loader, data);
                    addTask = false;
                }
                break;
            case RESTART:
                if (!isHidden) {
                    loaderCallbacks.onRestartContext();
                    addTask = false;
                }
                break;
            case NETWORK_ERROR:
                if (!isHidden) {
                    loaderCallbacks.onNetworkError(data.wasNetworkErrorInForeground());
                    addTask = false;
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown response data type! " + responseType);
        }

        if (addTask) {
            onLoadFinishedTasks.add(
                    responseType,
                    new OnLoadFinishedTask<>(this, loader, data)
            );
        }
    }

    @Override
    public void onAnimationStart() {
        isAnimating = true;
    }

    @Override
    public Loader<T> onCreateLoader(int id, Bundle args) {
        return loaderCallbacks.onCreateLoader(id, args);
    }

    public void onFragmentDestroy() {
        onFragmentStop();
    }

    public void onFragmentStop() {
        loaderCallbacks.getLoaderManager().destroyLoader(loaderCallbacks.getLoaderId());
    }

    @Override
    public void onLoaderReset(Loader<T> loader) {
        loaderCallbacks.onLoaderReset(loader);
    }

    @Override
    public void onNoAnimation() {
        isAnimating = false;
    }

    public interface LoaderCallbacks<T> extends LoaderManager.LoaderCallbacks<T> {

        boolean hasData();

        boolean forceLoadDataOnStart();

        boolean considerAnimation();

        LoaderManager getLoaderManager();

        int getLoaderId();

        Bundle getLoaderArgs();

        void onRefreshContext();

        void onRestartContext();

        void onNetworkError(boolean inForeground);

    }

    /**
     * One deferred result with its loader; run() sends it back through the given callbacks, which
     * here is the proxy, so the gating checks apply again.
     */
    private static class OnLoadFinishedTask<T> {

        private final Loader<T> loader;
        private final T responseHolder;
        private final LoaderManager.LoaderCallbacks<T> callbacksImpl;

        private OnLoadFinishedTask(LoaderManager.LoaderCallbacks<T> callbacksImpl,
                                   Loader<T> loader, T responseHolder) {
            this.callbacksImpl = callbacksImpl;
            this.loader = loader;
            this.responseHolder = responseHolder;
        }

        void run() {
            callbacksImpl.onLoadFinished(loader, responseHolder);
        }
    }

}
