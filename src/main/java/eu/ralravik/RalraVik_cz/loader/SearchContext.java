/*
 * Runs one search for a query and filter and hands its result only to the holder it was made for.
 * The ContextHolder classifies the raw query as top, too short or standard. For a too-short query,
 * start() delivers a fixed result at once. Otherwise it builds an updater from UpdaterFactory,
 * attaches callbacks that store each result in data and relay events through the base class, and
 * starts it. Foreground registration resumes the updater, foreground unregistration pauses it, and
 * stopImpl stops it.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.RalraVik_cz.data.search.SearchResultList;
import eu.ralravik.RalraVik_cz.data.search.TooShortQueryResultList;
import eu.ralravik.RalraVik_cz.mvp.search.filter.presenter.FilterType;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updater;

class SearchContext extends AbstractContextImpl<SearchResultList, SearchContext.ContextHolder> {

    public static final long CONTEXT_TTL = 60 * 1000;
    private SearchResultList data;
    private ContextHolder initHolder;
    /**
     * Stays null for a too-short query, because start() returns before creating one; the other
     * methods that touch it check for null first.
     */
    private Updater<SearchResultList> updater;


    private enum SearchType {
        TOP_QUERY,
        TOO_SHORT_QUERY,
        STANDARD_QUERY
    }

    public SearchContext(ContextHolder holder) {
        initHolder = holder;
    }

    @Override
    protected boolean isUpToDate() {
        return data != null;
    }

    @Override
    protected boolean isInNetworkError() {
        // A too-short query never reports a network error because no request is made for it; for
        // other types the updater's state is used once it exists.
        if ( ContextHolder.getType(initHolder) != SearchType.TOO_SHORT_QUERY ) {
            if (updater != null && updater.isInNetworkError()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected SearchResultList getData() {
        return null;
    }

    @Override
    public boolean resolveHolder(ContextHolder holder) {
        // Matching uses ContextHolder.equals, so a holder matches only with the same concrete
        // class, prepared query, type and filter.
        return initHolder.equals(holder);
    }

    @Override
    protected boolean wasNetworkErrorInForeground() {
        return updater != null && updater.wasNetworkErrorInForeground();
    }

    @Override
    protected void unregisterImpl(ContextHolder holder, boolean inForeground) {
        // Only foreground unregistration pauses the updater, mirroring registerImpl, which resumes
        // it; a background change leaves its state as it is.
        if (inForeground) {
            if(updater != null) {
                updater.moveToPaused();
            }
        }
    }

    @Override
    protected SearchResultList getData(ContextHolder holder) {
        if (!initHolder.equals(holder)) {
            return null;
        }
        return data;
    }

    @Override
    protected void registerImpl(ContextHolder holder, boolean inForeground) {
        if (inForeground) {
            if (updater != null) {
                updater.moveToResumed();
            }
        }
    }

    @Override
    public void stopImpl() {
        if(updater != null) {
            updater.moveToStopped();
        }
    }

    @Override
    public void start() {
        switch (ContextHolder.getType(initHolder)) {
            // For a too-short query no request is made: a fixed TooShortQueryResultList is stored
            // and delivered at once, and the early return skips creating an updater or callbacks.
            case TOO_SHORT_QUERY:
                data = new TooShortQueryResultList();
                runOnLoadFinished(data);
                return;
            case TOP_QUERY:
                updater = UpdaterFactory.makeTopQuerySearchUpdater(ContextHolder.getFilter(initHolder));
                break;
            case STANDARD_QUERY:
                updater = UpdaterFactory.makeSearchUpdater(ContextHolder.getQuery(initHolder), ContextHolder.getFilter(initHolder));
                break;
            default: break;
        }

        updater.addCallbacks(new Callbacks<SearchResultList>() {
            @Override
            public void onLoadFinished(SearchResultList data) {
                // The qualified name is needed because the parameter shadows the field; the stored
                // result is what isUpToDate and getData(holder) read.
                SearchContext.this.data = data;
                runOnLoadFinished(data);
            }

            @Override
            public void onRestart() {
                runOnRestart();
            }

            @Override
            public void onNetworkError(boolean inForeground) {
                runOnNetworkError(inForeground);
            }

            @Override
            public void onRefresh() {
                runOnRefresh();
            }
        });
        updater.moveToStarted();
    }


    abstract static class ContextHolder implements eu.ralravik.javalib.data.context.ContextHolder<SearchResultList> {

        private final String query;
        private final SearchType type;
        private final FilterType filter;

        protected ContextHolder(String query, FilterType filter) {
            // Both prepare calls receive the raw argument, not the prepared field, so the type
            // reflects the original text even when the stored query has been blanked.
            this.query = prepareQuery(query);
            this.type = prepareType(query);
            this.filter = filter;
        }

        private SearchType prepareType(String query) {
            // For example, null or "" gives TOP_QUERY, a non-empty query shorter than the
            // configured minimum gives TOO_SHORT_QUERY, and "tennis" with a minimum of 3 gives
            // STANDARD_QUERY.
            if (query == null || query.equals("")) {
                return SearchType.TOP_QUERY;
            } else if ( query.length() < Config.INSTANCE.getApp().getSearchMinQueryLength()){
                return SearchType.TOO_SHORT_QUERY;
            } else {
                return SearchType.STANDARD_QUERY;
            }
        }

        private String prepareQuery(String query) {
            // Null and queries under 3 characters are stored as "", so "ab" becomes "" while "abc"
            // is kept as it is.
            if (query == null || query.length() < 3) {
                query = "";
            }
            return query;
        }

        static String getQuery(ContextHolder holder) {
            return holder.query;
        }

        static SearchType getType(ContextHolder holder) {
            return holder.type;
        }

        static FilterType getFilter(ContextHolder holder) {
            return holder.filter;
        }

        @Override
        public String toString() {
            return "ContextHolder{" +
                    "query='" + query + '\'' +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ContextHolder that = (ContextHolder) o;

            if (query != null ? !query.equals(that.query) : that.query != null) return false;
            if (type != that.type) return false;
            return filter == that.filter;

        }

        @Override
        public int hashCode() {
            int result = query != null ? query.hashCode() : 0;
            result = 31 * result + (type != null ? type.hashCode() : 0);
            result = 31 * result + (filter != null ? filter.hashCode() : 0);
            return result;
        }
    }
}
