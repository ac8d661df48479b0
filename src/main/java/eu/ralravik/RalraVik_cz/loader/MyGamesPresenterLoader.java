/*
 * Loads an event list selected by the loadMyGames, loadMyTeams and hasOdds flags and delivers it
 * inside a presenter factory. The MyGamesContextHolder built by createContextHolder maps data,
 * refresh, restart and network error onto deliverResult, and a destroyed context onto
 * onDestroyContext.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.MyGamesContextHolder;

public class MyGamesPresenterLoader
        extends AbstractLoader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> {

    private boolean loadMyGames;
    private boolean loadMyTeams;
    private final ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory;
    private final boolean hasOdds;

    public MyGamesPresenterLoader(Context context,
                                  boolean loadMyGames,
                                  boolean loadMyTeams,
                                  ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory, boolean hasOdds) {
        super(context);
        this.loadMyGames = loadMyGames;
        this.loadMyTeams = loadMyTeams;
        this.presenterFactory = presenterFactory;
        this.hasOdds = hasOdds;
    }

    /**
     * Sets the data on the one shared factory and returns it, so all data results refer to the
     * same instance, which holds the newest list.
     */
    private ListFragmentPresenterFactory<Bundle, EventListEntity> getPresenterForData(EventListEntity data) {
        presenterFactory.setData(data);
        return presenterFactory;
    }

    @Override
    protected ContextHolder createContextHolder() {

        return new MyGamesContextHolder<EventListEntity>(loadMyGames, loadMyTeams, hasOdds) {
            @Override
            public void onLoadFinished(EventListEntity data) {
                deliverResult(new DataResponseHolder<>(getPresenterForData(data)));
            }

            @Override
            public void onContextDestroyed() {
                onDestroyContext();
            }

            @Override
            public void onNetworkError(boolean inForeground) {
                deliverResult(new NetworkErrorResponseHolder<>(inForeground));
            }

            @Override
            public void onRefresh() {
                // Unlike the ranking and standings loaders, this one delivers refresh events as a
                // refresh response.
                deliverResult(new RefreshResponseHolder<>());
            }

            @Override
            public void onRestart() {
                deliverResult(new RestartResponseHolder<>());
            }

        };
    }

    /**
     * Only delegates, so stopping behaves exactly as in AbstractLoader.
     */
    @Override
    public void stopLoading() {
        super.stopLoading();
    }
}
