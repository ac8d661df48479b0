/*
 * Live variant of the presenter loader. It watches a LiveEventListContextHolder built from one
 * sport id and an odds flag, with no day or template. On each load, resolvePresenter stores the
 * list in the single presenterFactory given at construction and returns it inside a
 * DataResponseHolder, so all data results share one factory object holding the newest list.
 * Network error, restart, refresh and context destruction are forwarded as in the other loaders.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.LiveEventListContextHolder;

public class LiveEventListPresenterLoader extends AbstractLoader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> {

    private final int sportId;
    private final ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory;
    private final boolean hasOdds;

    public LiveEventListPresenterLoader(Context context, int sportId, ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory, boolean hasOdds) {
        super(context);
        this.sportId = sportId;
        this.presenterFactory = presenterFactory;
        this.hasOdds = hasOdds;
    }

    /**
     * Sets the data on the shared factory and returns the same instance without a copy. A consumer
     * holding an earlier result sees it change.
     */
    private ListFragmentPresenterFactory<Bundle, EventListEntity> getPresenterForData(
            EventListEntity data) {
        presenterFactory.setData(data);
        return presenterFactory;
    }

    static ListFragmentPresenterFactory resolvePresenter(
            LiveEventListPresenterLoader liveEventListPresenterLoader, EventListEntity data) {
        return liveEventListPresenterLoader.getPresenterForData(data);
    }

    @Override
    protected ContextHolder createContextHolder() {
        // Only the sport id and the odds flag reach the live holder.
        return new LiveEventListContextHolder<EventListEntity>(sportId, hasOdds) {
            @Override
            public void onLoadFinished(EventListEntity data) {
                deliverResult(new DataResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>(resolvePresenter(LiveEventListPresenterLoader.this, data)));
            }

            @Override
            public void onContextDestroyed() {
                onDestroyContext();
            }

            @Override
            public void onNetworkError(boolean fromForeground) {
                deliverResult(new NetworkErrorResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>(fromForeground));
            }

            @Override
            public void onRestart() {
                deliverResult(new RestartResponseHolder<ListFragmentPresenterFactory<Bundle,EventListEntity>>());
            }

            @Override
            public void onRefresh() {
                deliverResult(new RefreshResponseHolder<ListFragmentPresenterFactory<Bundle,EventListEntity>>());
            }
        };
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void stopLoading() {
        super.stopLoading();
    }
}
