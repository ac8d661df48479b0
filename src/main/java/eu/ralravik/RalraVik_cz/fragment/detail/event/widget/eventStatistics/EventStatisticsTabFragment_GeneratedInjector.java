package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics;

/**
 * Implemented by the Hilt component. Hilt_EventStatisticsTabFragment casts its component to this
 * type to inject the EventStatisticsTabFragment.
 */
public interface EventStatisticsTabFragment_GeneratedInjector {
  void injectEventStatisticsTabFragment(EventStatisticsTabFragment eventStatisticsTabFragment);
}
