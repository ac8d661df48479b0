package eu.ralravik.RalraVik_cz.mvp.ranking.view;

/**
 * Read-only values the ranking list fragment is built from. The ranking id may be null.
 */
public interface RankingFragmentArguments {

    int getSportId();

    String getRankingId();
}
