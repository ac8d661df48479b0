/*
 * Loads one ranking by its id, converts the raw RankingList into a RankingListEntity and delivers
 * it inside a presenter factory. The anonymous RankingListContextHolder forwards data, network
 * errors and restarts through deliverResult, and a destroyed context to onDestroyContext.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.data.ranking.RankingListEntity;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.ranking.view.RankingListEntityFactory;
import eu.ralravik.javalib.data.context.ContextHolder;
import eu.ralravik.javalib.data.context.updater.rankingList.RankingListContextHolder;
import eu.ralravik.javalib.data.ranking.RankingList;

public class MVPRankingListLoader
        extends AbstractLoader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, RankingListEntity>>> {

    private final String rankingId;
    private final ListFragmentPresenterFactory<Bundle, RankingListEntity> presenterFactory;
    private final RankingListEntityFactory rankingListEntityFactory;

    public MVPRankingListLoader(Context context, String rankingId, ListFragmentPresenterFactory<Bundle, RankingListEntity> mvpRankingListPresenterFactory, RankingListEntityFactory rankingListEntityFactory) {
        super(context);
        this.rankingId = rankingId;
        this.presenterFactory = mvpRankingListPresenterFactory;
        this.rankingListEntityFactory = rankingListEntityFactory;
    }

    /**
     * Converts through rankingListEntityFactory.makeFor before setting the entity on the factory,
     * then returns the same shared factory on every call, so earlier data results also see the
     * newest entity.
     */
    private ListFragmentPresenterFactory<Bundle, RankingListEntity> getPresenterForData(RankingList responseHolder) {
        presenterFactory.setData(rankingListEntityFactory.makeFor(responseHolder));
        return presenterFactory;
    }

    @Override
    protected ContextHolder createContextHolder() {

        return new RankingListContextHolder<RankingList>(rankingId) {
            @Override
            public void onLoadFinished(RankingList data) {
                // Conversion and wrapping both happen inside the holder's callback, before
                // deliverResult passes the result on.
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

            // Refresh signals are ignored: nothing is delivered, so receivers never get a refresh
            // result from this loader.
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
