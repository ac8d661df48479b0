/*
 * Loads standings for one sport and delivers them inside a presenter factory. createContextHolder
 * subclasses StandingsListContext.ContextHolder, a type resolved in this package, and maps data,
 * network error and restart callbacks onto deliverResult and context destruction onto
 * onDestroyContext.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.data.standings.StandingListEntity;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.javalib.data.context.ContextHolder;

public class MVPStandingListLoader
        extends AbstractLoader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, StandingListEntity>>> {

    private final int sportId;

    private final ListFragmentPresenterFactory<Bundle, StandingListEntity> presenterFactory;

    public MVPStandingListLoader(Context context,
                                 int sportId,
                                 ListFragmentPresenterFactory<Bundle, StandingListEntity> presenterFactory) {
        super(context);
        this.sportId = sportId;
        this.presenterFactory = presenterFactory;
    }

    /**
     * Reuses the single factory from the constructor, overwriting its data each time and returning
     * the same instance.
     */
    private ListFragmentPresenterFactory<Bundle, StandingListEntity> getPresenterForData(StandingListEntity data) {
        presenterFactory.setData(data);
        return presenterFactory;
    }

    @Override
    protected ContextHolder createContextHolder() {

        return new StandingsListContext.ContextHolder(sportId) {
            @Override
            public void onLoadFinished(StandingListEntity data) {
                deliverResult(new DataResponseHolder<>(getPresenterForData(data)));
            }

            @Override
            public void onContextDestroyed() {
                onDestroyContext();
            }

            @Override
            public void onNetworkError(boolean inForeground) {
                // The foreground flag reaches the receiver unchanged.
                deliverResult(new NetworkErrorResponseHolder<>(inForeground));
            }

            // Refresh callbacks produce no result; only data, network error and restart are
            // delivered.
            @Override
            public void onRefresh() {

            }

            @Override
            public void onRestart() {
                deliverResult(new RestartResponseHolder<>());
            }

        };
    }
}
