/*
 * Fills the dispatchers and analytics fields of an EventStatisticsTabFragment. injectMembers takes
 * one value from each provider per call and passes it to a static setter that writes the field
 * directly. Because these are field assignments rather than constructor arguments, the fragment
 * object already exists when they run. The call comes from the attach path in
 * Hilt_EventStatisticsTabFragment.inject.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.multiplatform.core.analytics.Analytics;

public final class EventStatisticsTabFragment_MembersInjector implements MembersInjector<EventStatisticsTabFragment> {
  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<Analytics> analyticsProvider;

  public EventStatisticsTabFragment_MembersInjector(Provider<Dispatchers> dispatchersProvider,
      Provider<Analytics> analyticsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<EventStatisticsTabFragment> create(
      Provider<Dispatchers> dispatchersProvider, Provider<Analytics> analyticsProvider) {
    return new EventStatisticsTabFragment_MembersInjector(dispatchersProvider, analyticsProvider);
  }

  /**
   * Order is dispatchers, then analytics; if the first get() throws, analytics is left unassigned.
   */
  @Override
  public void injectMembers(EventStatisticsTabFragment instance) {
    injectDispatchers(instance, dispatchersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes; that field must not be private, or
   * this assignment from another class would not compile.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics.EventStatisticsTabFragment.dispatchers")
  public static void injectDispatchers(EventStatisticsTabFragment instance,
      Dispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics.EventStatisticsTabFragment.analytics")
  public static void injectAnalytics(EventStatisticsTabFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
