package eu.ralravik.RalraVik_cz.mvp.ranking.view;

/**
 * Implemented by the Hilt component. Hilt_RankingListFragment casts its component to this type to
 * inject the RankingListFragment.
 */
public interface RankingListFragment_GeneratedInjector {
  void injectRankingListFragment(RankingListFragment rankingListFragment);
}
