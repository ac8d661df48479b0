/*
 * Loads an event list for a sport, day and template id and delivers it as a presenter factory
 * rather than as raw data. On each load, the holder built in createContextHolder calls
 * resolvePresenter. That puts the data into the single presenterFactory given at construction and
 * returns that same object. Every DataResponseHolder therefore carries one shared factory holding
 * the latest list, while network error, restart and refresh map to their own holder types.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.event.list.EventListContextHolder;

public class EventListPresenterLoader extends AbstractLoader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> {

    private final int sportId;
    private final int day;
    private final String templateId;
    private final ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory;
    private final boolean hasOdds;

    public EventListPresenterLoader(Context context, int sportId, int day, String templateId, ListFragmentPresenterFactory<Bundle, EventListEntity> presenterFactory, boolean hasOdds) {
        super(context);
        this.sportId = sportId;
        this.day = day;
        this.presenterFactory = presenterFactory;
        this.hasOdds = hasOdds;
        this.templateId = templateId;
    }

    /**
     * Mutates and returns the shared factory instead of building a new one. A result delivered
     * earlier therefore sees the new data as well.
     */
    private ListFragmentPresenterFactory<Bundle, EventListEntity> getPresenterForData(
            EventListEntity data) {
        presenterFactory.setData(data);
        return presenterFactory;
    }

    /**
     * Static bridge that returns the raw type. Its result is then placed into a DataResponseHolder
     * of the parameterised type through an unchecked conversion.
     */
    static ListFragmentPresenterFactory resolvePresenter(
            EventListPresenterLoader eventListPresenterLoader, EventListEntity data) {
        return eventListPresenterLoader.getPresenterForData(data);
    }

    @Override
    protected ContextHolder createContextHolder() {
        // templateId is passed as the fourth argument, the one the factory in this package names
        // periodId.
        return new EventListContextHolder<EventListEntity>(sportId, day, hasOdds, templateId) {
            @Override
            public void onLoadFinished(EventListEntity data) {
                deliverResult(new DataResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>(resolvePresenter(EventListPresenterLoader.this, data)));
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
