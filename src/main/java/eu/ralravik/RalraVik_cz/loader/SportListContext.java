/*
 * Keeps the shared SportListEntity up to date through one updater and relays its events. The
 * holder passed to the constructor is not used, and resolveHolder accepts every holder, so one
 * instance can serve any SportListContext.ContextHolder. start() attaches callbacks that relay
 * finished loads, restarts and network errors, then starts the updater; refresh events are
 * dropped.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updater;

class SportListContext extends AbstractContextImpl<SportListEntity, SportListContext.ContextHolder> {

    private final Updater<SportListEntity> updater;
    private final SportListEntity sportListEntity;

    public static final long TTL = 30 * 1000;

    SportListContext(ContextHolder holder) {
        // The entity comes from getSharedInstance(), so the updater fills that instance and
        // getData() returns it.
        sportListEntity = SportListEntity.getSharedInstance();
        updater = UpdaterFactory.makeSportListUpdater(sportListEntity);
    }

    @Override
    public boolean resolveHolder(ContextHolder missingHolder) {
        return true;
    }

    @Override
    public void start() {

        updater.addCallbacks(new Callbacks<SportListEntity>() {

            @Override
            public void onLoadFinished(SportListEntity data) {
                runOnLoadFinished(data);
            }

            @Override
            public void onRefresh() {

            }

            @Override
            public void onRestart() {
                runOnRestart();
            }

            @Override
            public void onNetworkError(boolean inForeground) {
                runOnNetworkError(inForeground);
            }
        });

        updater.start();

    }

    @Override
    public void stopImpl() {
        updater.moveToStopped();
    }

    @Override
    protected SportListEntity getData() {
        return sportListEntity;
    }

    @Override
    protected boolean isInNetworkError() {
        return updater.isInNetworkError();
    }

    @Override
    protected boolean isUpToDate() {
        return updater.isUpToDate();
    }

    @Override
    protected boolean wasNetworkErrorInForeground() {
        return updater.wasNetworkErrorInForeground();
    }

    @Override
    protected void registerImpl(ContextHolder holder, boolean inForeground) {
        // Registering any holder while the updater is in a network error triggers a refresh,
        // whatever the foreground state; unregistering does nothing.
        if (isInNetworkError()) {
            updater.refresh();
        }
    }

    @Override
    protected void unregisterImpl(ContextHolder holder, boolean inForeground) {
        // nothing here
    }

    abstract static class ContextHolder implements eu.ralravik.javalib.data.context.ContextHolder<SportListEntity> {
        public ContextHolder() {}
    }
}
