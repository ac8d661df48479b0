/*
 * Sets the dispatchers and analytics fields of a PlayerStatisticsTabFragment from two providers.
 * injectMembers calls get on each provider every time it runs and hands the results to the static
 * setters. Other code can also call those setters directly to set a single field without going
 * through providers.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.multiplatform.core.analytics.Analytics;

public final class PlayerStatisticsTabFragment_MembersInjector implements MembersInjector<PlayerStatisticsTabFragment> {
  /**
   * Held from construction and asked for a value on each injectMembers call.
   */
  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<Analytics> analyticsProvider;

  public PlayerStatisticsTabFragment_MembersInjector(Provider<Dispatchers> dispatchersProvider,
      Provider<Analytics> analyticsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PlayerStatisticsTabFragment> create(
      Provider<Dispatchers> dispatchersProvider, Provider<Analytics> analyticsProvider) {
    return new PlayerStatisticsTabFragment_MembersInjector(dispatchersProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PlayerStatisticsTabFragment instance) {
    // dispatchers is set before analytics. Whether get returns a new object or a shared one
    // depends on the provider's scope.
    injectDispatchers(instance, dispatchersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics.PlayerStatisticsTabFragment.dispatchers")
  public static void injectDispatchers(PlayerStatisticsTabFragment instance, Dispatchers dispatchers) {
    // Writes the field directly rather than through a setter, so the field must be visible from
    // this package.
    instance.dispatchers = dispatchers;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics.PlayerStatisticsTabFragment.analytics")
  public static void injectAnalytics(PlayerStatisticsTabFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
