/*
 * Loads league list data for one sport and day and hands each outcome to the loader's consumers as
 * a response holder. createContextHolder builds a LeagueListContextHolder whose callbacks turn
 * loaded data, network errors, refresh and restart into a matching holder passed to deliverResult,
 * while context destruction goes to onDestroyContext. Every data result carries the one presenter
 * factory given to the constructor, with the newly loaded entity set into it.
 */
package eu.ralravik.RalraVik_cz.loader.league.stage;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.LeagueListContextHolder;

public class LeagueStagesLoader extends AbstractLoader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> {

    private final int sportId;
    private final int day;
    private final ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory;
    private final boolean hasOdds;

    public LeagueStagesLoader(Context context, int sportId, int day, ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory, boolean hasOdds) {
        super(context);
        this.sportId = sportId;
        this.day = day;
        this.presenterFactory = presenterFactory;
        this.hasOdds = hasOdds;
    }

    /**
     * Sets the data on the shared factory and returns that same instance, so a later load replaces
     * the data seen through any result delivered earlier.
     */
    private ListFragmentPresenterFactory<Bundle, EventListEntity> getPresenterForData(EventListEntity data) {
        presenterFactory.setData(data);
        return presenterFactory;
    }

    @Override
    protected ContextHolder createContextHolder() {
        return new LeagueListContextHolder<EventListEntity>(sportId, day) {
            @Override
            public void onLoadFinished(EventListEntity data) {
                // The holder classes are inner classes of AbstractLoader, so each is created
                // against this loader instance rather than the anonymous context holder.
                deliverResult(LeagueStagesLoader.this.new DataResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>(getPresenterForData(data)));
            }

            @Override
            public void onContextDestroyed() {
                onDestroyContext();
            }

            @Override
            public void onNetworkError(boolean remote) {
                deliverResult(LeagueStagesLoader.this.new NetworkErrorResponseHolder<>(remote));
            }

            @Override
            public void onRefresh() {
                deliverResult(LeagueStagesLoader.this.new RefreshResponseHolder());
            }

            @Override
            public void onRestart() {
                deliverResult(LeagueStagesLoader.this.new RestartResponseHolder());
            }
        };
    }
    @Override
    public void stopLoading() {
        super.stopLoading();
    }

}
