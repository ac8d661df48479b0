/*
 * Loads the event list for one stage and delivers it as a presenter factory. createContextHolder
 * builds a StageEventListContextHolder from the stage id, sport id and odds flag. When data
 * arrives, it is set on the factory given to the constructor and that factory is delivered.
 * Restart, network-error and refresh events are delivered as their own response holders, and
 * context destruction is handed to the base loader through onDestroyContext.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.StageEventListContextHolder;

public class StageEventListPresenterLoader extends AbstractLoader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> {

    private final ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory;
    private final boolean hasOdds;
    private final String stageId;
    private final int sportId;

    public StageEventListPresenterLoader(Context context, String stageId, int sportId, ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory, boolean hasOdds) {
        super(context);
        this.presenterFactory = presenterFactory;
        this.hasOdds = hasOdds;
        this.stageId = stageId;
        this.sportId = sportId;
    }

    @Override
    protected ContextHolder createContextHolder() {
        // The holder keys the context on stage id, sport id and odds flag; only data events
        // involve the factory.
        return new StageEventListContextHolder<EventListEntity>(stageId, sportId, hasOdds) {

            @Override
            public void onLoadFinished(EventListEntity data) {
                deliverResult(new StageEventListPresenterLoader.DataResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>(getPresenterForData(data)));
            }

            @Override
            public void onRestart() {
                deliverResult(new StageEventListPresenterLoader.RestartResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>());
            }

            @Override
            public void onNetworkError(boolean inForeground) {
                deliverResult(new StageEventListPresenterLoader.NetworkErrorResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>(inForeground));
            }

            @Override
            public void onRefresh() {
                deliverResult(new RefreshResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>());
            }

            @Override
            public void onContextDestroyed() {
                onDestroyContext();
            }
        };

    }

    /**
     * The same factory instance gets setData and is returned on every load, so a factory delivered
     * earlier is the one a later load updates again.
     */
    private ListFragmentPresenterFactory<Bundle, EventListEntity> getPresenterForData(EventListEntity data) {
        presenterFactory.setData(data);
        return presenterFactory;
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
    }
}
