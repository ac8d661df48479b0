/*
 * Builds context holders for three event lists that report to a loader passed in from outside:
 * matches by sport, day and period, live matches by sport, and the MyGames list filtered by three
 * flags. Every holder forwards its callbacks the same way. Loaded data becomes a
 * DataResponseHolder, and network error, restart and refresh become their own holder types, all
 * given to loader.deliverResult. Context destruction calls loader.onDestroyContext.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.javalib.data.context.updater.event.list.EventListContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.LiveEventListContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.MyGamesContextHolder;

public class EventListContextHolderFactory {

    /**
     * Returns the raw EventListContextHolder type, so callers lose the EventListEntity parameter
     * that the anonymous holder uses internally.
     */
    public static EventListContextHolder makeMatchesContextHolder(
            final AbstractLoader<AbstractLoader.ResponseHolder<EventListEntity>> loader,
            int sportId, int day, boolean hasOdds, String periodId) {
        return new EventListContextHolder<EventListEntity>(sportId, day, hasOdds, periodId){
            @Override
            public void onLoadFinished(EventListEntity data) {
                // The response holders are inner classes of AbstractLoader, so they must be
                // created against the given loader with loader.new. This ties each response to
                // that loader instance.
                loader.deliverResult(loader.new DataResponseHolder<>(data));
            }

            @Override
            public void onContextDestroyed() {
                // Destruction produces no result; the loader is only told that its context is
                // gone.
                loader.onDestroyContext();
            }

            @Override
            public void onNetworkError(boolean fromForeground) {
                loader.deliverResult(loader.new NetworkErrorResponseHolder<EventListEntity>(fromForeground));
            }

            @Override
            public void onRestart() {
                loader.deliverResult(loader.new RestartResponseHolder<EventListEntity>());
            }

            @Override
            public void onRefresh() {
                loader.deliverResult(loader.new RefreshResponseHolder<EventListEntity>());
            }
        };
    }

    /**
     * Uses the same forwarding as the matches holder, with only the sport id and the odds flag as
     * parameters.
     */
    public static LiveEventListContextHolder makeLiveMatchesContextHolder(
            final AbstractLoader<AbstractLoader.ResponseHolder<EventListEntity>> loader,
            int sportId, boolean hasOdds) {
        return new LiveEventListContextHolder<EventListEntity>(sportId, hasOdds) {
            @Override
            public void onLoadFinished(EventListEntity data) {
                loader.deliverResult(loader.new DataResponseHolder<>(data));
            }

            @Override
            public void onContextDestroyed() {
                loader.onDestroyContext();
            }

            @Override
            public void onNetworkError(boolean fromForeground) {
                loader.deliverResult(loader.new NetworkErrorResponseHolder<EventListEntity>(fromForeground));
            }

            @Override
            public void onRestart() {
                loader.deliverResult(loader.new RestartResponseHolder<EventListEntity>());
            }

            @Override
            public void onRefresh() {
                loader.deliverResult(loader.new RefreshResponseHolder<EventListEntity>());
            }
        };
    }

    /**
     * Uses the same forwarding again; the three flags are passed straight to MyGamesContextHolder.
     */
    public static MyGamesContextHolder makeMyGamesContextHolder(
            final AbstractLoader<AbstractLoader.ResponseHolder<EventListEntity>> loader,
            boolean hasFinished, boolean hasScheduled, boolean hasOdds) {
        return new MyGamesContextHolder<EventListEntity>(hasFinished, hasScheduled, hasOdds){
            @Override
            public void onLoadFinished(EventListEntity data) {
                loader.deliverResult(loader.new DataResponseHolder<>(data));
            }

            @Override
            public void onContextDestroyed() {
                loader.onDestroyContext();
            }

            @Override
            public void onNetworkError(boolean fromForeground) {
                loader.deliverResult(loader.new NetworkErrorResponseHolder<EventListEntity>(fromForeground));
            }

            @Override
            public void onRestart() {
                loader.deliverResult(loader.new RestartResponseHolder<EventListEntity>());
            }

            @Override
            public void onRefresh() {
                loader.deliverResult(loader.new RefreshResponseHolder<EventListEntity>());
            }
        };
    }
}
