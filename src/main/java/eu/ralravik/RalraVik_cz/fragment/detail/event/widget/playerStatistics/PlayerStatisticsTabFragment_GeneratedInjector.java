/*
 * Interface the fragment's component implements so that it can inject fields into a
 * PlayerStatisticsTabFragment.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics;

public interface PlayerStatisticsTabFragment_GeneratedInjector {
  void injectPlayerStatisticsTabFragment(PlayerStatisticsTabFragment playerStatisticsTabFragment);
}
