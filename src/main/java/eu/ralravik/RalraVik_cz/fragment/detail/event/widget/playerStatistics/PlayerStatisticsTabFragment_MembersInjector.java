package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics;

import ch.a_2;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.multiplatform.core.analytics.Analytics;

/**
 * Sets the fragment's dispatchers and analytics fields. Each injectMembers call asks both
 * providers again, so the values follow whatever scope those providers carry.
 */
public final class PlayerStatisticsTabFragment_MembersInjector implements a_2<PlayerStatisticsTabFragment> {
  private final xi.a_2<Dispatchers> dispatchersProvider;

  private final xi.a_2<Analytics> analyticsProvider;

  public PlayerStatisticsTabFragment_MembersInjector(xi.a_2<Dispatchers> dispatchersProvider,
      xi.a_2<Analytics> analyticsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static a_2<PlayerStatisticsTabFragment> create(
      xi.a_2<Dispatchers> dispatchersProvider, xi.a_2<Analytics> analyticsProvider) {
    return new PlayerStatisticsTabFragment_MembersInjector(dispatchersProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PlayerStatisticsTabFragment instance) {
    // Dispatchers are set first, then analytics.
    injectDispatchers(instance, dispatchersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectDispatchers(PlayerStatisticsTabFragment instance, Dispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  public static void injectAnalytics(PlayerStatisticsTabFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
