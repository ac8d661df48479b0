/*
 * Mutable holder of the three flags a sort key factory reads when building one event's key. Each
 * setter returns this same instance, so the flags can be set in one chained expression before the
 * object is handed on.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams;

/**
 * Sort params of one event sort key; every flag starts false and the setters chain.
 */
public class SortParamsEventImpl implements SortParams {

    private boolean ignorePopular;
    private boolean forMyTeams;
    private boolean sortBySport;

    public SortParamsEventImpl setIgnorePopular(boolean ignorePopular) {
        this.ignorePopular = ignorePopular;
        return this;
    }

    public SortParamsEventImpl setIsForMyTeams(boolean forMyTeams) {
        this.forMyTeams = forMyTeams;
        return this;
    }

    public SortParamsEventImpl setSortBySport(boolean sortBySport) {
        this.sortBySport = sortBySport;
        return this;
    }

    @Override
    public boolean isIgnorePopular() {
        return ignorePopular;
    }

    @Override
    public boolean isForMyTeams() {
        return forMyTeams;
    }

    @Override
    public boolean isSortBySport() {
        return sortBySport;
    }
}
