package eu.ralravik.javalib.data.event.sort;

import eu.ralravik.javalib.data.sort.SortKeyBuilder;

/**
 * The league-level prefix of an event sort key: sport (when sorting by sport), top leagues first,
 * league category, sport order, start time (when sorting by time) and league.
 */
public class DefaultSortKeyBuilder implements SortKeyBuilder<DefaultSortKeyBuilderParams> {

    @Override
    public String build(DefaultSortKeyBuilderParams params) {
        return nonNull(params.getSportIdPart())
                + (params.isTopLeague() ? "0" : "1")
                + nonNull(params.getLeagueCategorySort())
                + nonNull(params.getSportOrder())
                + nonNull(params.getStartTime())
                + nonNull(params.getLeagueSort());
    }

    private static String nonNull(String part) {
        return part == null ? "" : part;
    }
}
