package eu.ralravik.javalib.data.event.sort;

/**
 * Fixed-width number parts, so keys compare as strings in numeric order.
 */
final class SortKeyParts {

    private SortKeyParts() {
    }

    static String pad(long value, int width) {
        String text = Long.toString(Math.max(0, value));
        StringBuilder sb = new StringBuilder(width);
        for (int i = text.length(); i < width; i++) {
            sb.append('0');
        }
        return sb.append(text).toString();
    }

    /**
     * The league-level parts shared by every event key. Sorted by start time, the time goes
     * before the league; sorted by league, it is left to the caller to append after it.
     */
    static DefaultSortKeyBuilderParamsImpl leagueParams(DefaultSortKeyParams params) {
        DefaultSortKeyBuilderParamsImpl builderParams = new DefaultSortKeyBuilderParamsImpl();
        builderParams.setSportIdPart(params.isSortBySport() ? pad(params.getSportId(), 4) : "");
        builderParams.setIsTopLeague(params.isTopLeague() && !params.isIgnorePopular());
        builderParams.setLeagueCategorySort(params.getLeagueCategorySort());
        builderParams.setSportOrder(pad(params.getSportOrder(), 4));
        builderParams.setStartTime(params.getSortBy() == SortBy.START_TIME ? pad(params.getStartTime(), 10) : "");
        builderParams.setLeagueSort(params.getLeagueSort());
        return builderParams;
    }
}
