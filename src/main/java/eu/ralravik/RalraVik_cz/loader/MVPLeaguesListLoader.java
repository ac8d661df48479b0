/*
 * Loads an event list for one sport and day and delivers it wrapped in a presenter factory.
 * createContextHolder builds an EventListContextHolder from the constructor values, and each of
 * its callbacks becomes one deliverResult call with a data, refresh, restart or network error
 * response holder, while a destroyed context goes to onDestroyContext.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.EventListContextHolder;

public class MVPLeaguesListLoader
        extends AbstractLoader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> {

    private final int sportId;
    private final int day;
    private boolean hasOdds;

    private final ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory;

    public MVPLeaguesListLoader(Context context,
                                int sportId,
                                int day,
                                boolean hasOdds,
                                ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory) {
        super(context);
        this.sportId = sportId;
        this.day = day;
        this.hasOdds = hasOdds;
        this.presenterFactory = presenterFactory;
    }

    /**
     * Stores the data in the one factory given to the constructor and returns that same instance,
     * so every data result from this loader refers to the same object, which holds the latest
     * list.
     */
    private ListFragmentPresenterFactory<Bundle, EventListEntity> getPresenterForData(EventListEntity data) {
        presenterFactory.setData(data);
        return presenterFactory;
    }

    @Override
    protected ContextHolder createContextHolder() {

        return new EventListContextHolder<EventListEntity>(sportId, day, hasOdds, null) {
            @Override
            public void onLoadFinished(EventListEntity data) {
                // The factory is filled before it is wrapped, so the receiver gets it ready to
                // use.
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
                deliverResult(new RefreshResponseHolder<>());
            }

            @Override
            public void onRestart() {
                deliverResult(new RestartResponseHolder<>());
            }

        };
    }
}
