/*
 * Loads an event list for one sport and day and hands each outcome to the loader's consumers as a
 * response holder. The odds flag is passed on to the data source. createContextHolder builds an
 * EventListContextHolder whose callbacks turn loaded data, network errors, refresh and restart
 * into matching holders given to deliverResult, and context destruction calls onDestroyContext.
 * Every data result carries the one presenter factory passed to the constructor, with the new
 * entity set into it.
 */
package eu.ralravik.RalraVik_cz.loader.league.stage;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.EventListContextHolder;

public class LeagueStagesWithEventsLoader extends AbstractLoader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> {

    private final int sportId;
    private final int day;
    private final ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory;
    private final boolean hasOdds;

    public LeagueStagesWithEventsLoader(Context context, int sportId, int day, ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory, boolean hasOdds) {
        super(context);
        this.sportId = sportId;
        this.day = day;
        this.presenterFactory = presenterFactory;
        this.hasOdds = hasOdds;
    }

    /**
     * Sets the data on the shared factory and returns that same instance, so each load overwrites
     * what earlier delivered results point to.
     */
    private ListFragmentPresenterFactory<Bundle, EventListEntity> getPresenterForData(EventListEntity data) {
        presenterFactory.setData(data);
        return presenterFactory;
    }

    @Override
    protected ContextHolder createContextHolder() {
        // hasOdds reaches the data source only through this holder, together with sport and day;
        // the last argument is passed as null.
        return new EventListContextHolder<EventListEntity>(sportId, day, hasOdds, null) {
            @Override
            public void onLoadFinished(EventListEntity data) {
                // Qualified with the loader instance because the response holders are inner
                // classes of AbstractLoader.
                deliverResult(LeagueStagesWithEventsLoader.this.new DataResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>(getPresenterForData(data)));
            }

            @Override
            public void onContextDestroyed() {
                onDestroyContext();
            }

            @Override
            public void onNetworkError(boolean remote) {
                deliverResult(LeagueStagesWithEventsLoader.this.new NetworkErrorResponseHolder<>(remote));
            }

            @Override
            public void onRefresh() {
                deliverResult(LeagueStagesWithEventsLoader.this.new RefreshResponseHolder());
            }

            @Override
            public void onRestart() {
                deliverResult(LeagueStagesWithEventsLoader.this.new RestartResponseHolder());
            }
        };
    }
    @Override
    public void stopLoading() {
        super.stopLoading();
    }

}
