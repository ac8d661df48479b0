/*
 * Holds the sport id and ranking id given at construction, returning each unchanged; a null
 * ranking id is stored and returned as null.
 */
package eu.ralravik.RalraVik_cz.mvp.ranking.view;

/**
 * Immutable holder, with both values fixed at construction.
 */
public class RankingsFragmentArgumentsImpl implements RankingFragmentArguments {
    private final int sportId;
    private final String rankingId;

    public RankingsFragmentArgumentsImpl(int sportId, String rankingId) {
        this.sportId = sportId;
        this.rankingId = rankingId;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    @Override
    public String getRankingId() {
        return rankingId;
    }
}
