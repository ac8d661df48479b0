/*
 * Loads search results for one query and filter by creating a SearchContext holder. Each event
 * method of the holder wraps its event in a response holder and passes it to deliverResult: a data
 * holder around a ResponseDataImpl, or a restart, network-error or refresh holder.
 * onContextDestroyed hands control back to the base loader through onDestroyContext.
 */
package eu.ralravik.RalraVik_cz.loader;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.search.SearchResultList;
import eu.ralravik.RalraVik_cz.mvp.search.filter.presenter.FilterType;
import eu.ralravik.javalib.data.context.ContextHolder;

public class SearchLoader extends AbstractLoader<AbstractLoader.ResponseHolder<SearchLoader.ResponseData>> {

    private final String query;
    private final FilterType filter;

    public SearchLoader(Context context, String query, FilterType filter) {
        super(context);
        this.query = query;
        this.filter = filter;
    }

    @Override
    protected ContextHolder createContextHolder() {
        // The holder is an anonymous subclass, so SearchContext equality also depends on this
        // class; the query is passed raw and prepared inside the holder.
        return new SearchContext.ContextHolder(query, filter) {

            @Override
            public void onLoadFinished(SearchResultList data) {
                deliverResult(new DataResponseHolder<ResponseData>(new ResponseDataImpl(data)));
            }

            @Override
            public void onRestart() {
                deliverResult(new RestartResponseHolder<ResponseData>());
            }

            @Override
            public void onNetworkError(boolean inForeground) {
                deliverResult(new NetworkErrorResponseHolder<ResponseData>(inForeground));
            }

            @Override
            public void onRefresh() {
                deliverResult(new RefreshResponseHolder<ResponseData>());
            }

            @Override
            public void onContextDestroyed() {
                onDestroyContext();
            }
        };
    }

    public interface ResponseData {
        SearchResultList getResult();
    }

    /**
     * Immutable wrapper exposing the delivered list through ResponseData.
     */
    private static class ResponseDataImpl implements ResponseData {

        private final SearchResultList data;

        public ResponseDataImpl(SearchResultList data) {
            this.data = data;
        }

        @Override
        public SearchResultList getResult() {
            return data;
        }
    }
}
