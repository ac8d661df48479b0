package eu.ralravik.javalib.data.event.sort;

import eu.ralravik.javalib.data.sort.SortKeyBuilder;
import eu.ralravik.sharedlib.utils.NumberUtils;

/**
 * Golf player key: the league-level prefix, then players with a rank by rank, players that have
 * not started after those that have, and finally by name.
 */
public class GolfEventSortKeyBuilder implements SortKeyBuilder<GolfEventSortKeyParams> {

    private final SortKeyBuilder<DefaultSortKeyBuilderParams> defaultSortKeyBuilder;

    public GolfEventSortKeyBuilder(SortKeyBuilder<DefaultSortKeyBuilderParams> defaultSortKeyBuilder) {
        this.defaultSortKeyBuilder = defaultSortKeyBuilder;
    }

    @Override
    public String build(GolfEventSortKeyParams params) {
        String rankText = params.getEventParticipantRank();
        int rank = rankText == null ? 0 : NumberUtils.parseIntSafe(rankText.replaceAll("[^0-9]", ""));
        String name = params.getParticipantName();
        return defaultSortKeyBuilder.build(SortKeyParts.leagueParams(params))
                + (rank > 0 ? "0" + SortKeyParts.pad(rank, 5) : "1")
                + (params.isScheduled() ? "1" : "0")
                + (name == null ? "" : name);
    }
}
