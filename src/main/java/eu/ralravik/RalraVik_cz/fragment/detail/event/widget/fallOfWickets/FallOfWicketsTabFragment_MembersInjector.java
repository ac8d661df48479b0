package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets;

import ch.a_2;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.multiplatform.core.analytics.Analytics;

/**
 * Sets the two injected fields of a fragment after the fragment has been constructed.
 */
public final class FallOfWicketsTabFragment_MembersInjector implements a_2<FallOfWicketsTabFragment> {
  private final xi.a_2<Dispatchers> dispatchersProvider;

  private final xi.a_2<Analytics> analyticsProvider;

  public FallOfWicketsTabFragment_MembersInjector(xi.a_2<Dispatchers> dispatchersProvider,
      xi.a_2<Analytics> analyticsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static a_2<FallOfWicketsTabFragment> create(
      xi.a_2<Dispatchers> dispatchersProvider, xi.a_2<Analytics> analyticsProvider) {
    return new FallOfWicketsTabFragment_MembersInjector(dispatchersProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FallOfWicketsTabFragment instance) {
    injectDispatchers(instance, dispatchersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly. The field on FallOfWicketsTabFragment must stay non-private so this
   * same-package class can reach it.
   */
  public static void injectDispatchers(FallOfWicketsTabFragment instance, Dispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  public static void injectAnalytics(FallOfWicketsTabFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
