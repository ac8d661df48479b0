/*
 * Fills the dispatchers and analytics fields of a FallOfWicketsTabFragment from two providers.
 * injectMembers asks each provider once per call and writes the results through the static inject
 * methods. Those methods assign the fields directly, so the fields cannot be private. Each
 * @InjectedFieldSignature names the field its method writes.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.multiplatform.core.analytics.Analytics;

public final class FallOfWicketsTabFragment_MembersInjector implements MembersInjector<FallOfWicketsTabFragment> {
  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<Analytics> analyticsProvider;

  public FallOfWicketsTabFragment_MembersInjector(Provider<Dispatchers> dispatchersProvider,
      Provider<Analytics> analyticsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FallOfWicketsTabFragment> create(
      Provider<Dispatchers> dispatchersProvider, Provider<Analytics> analyticsProvider) {
    return new FallOfWicketsTabFragment_MembersInjector(dispatchersProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FallOfWicketsTabFragment instance) {
    // Dispatchers is set before analytics. Neither write checks for null or for an earlier value,
    // so a second call overwrites both.
    injectDispatchers(instance, dispatchersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets.FallOfWicketsTabFragment.dispatchers")
  public static void injectDispatchers(FallOfWicketsTabFragment instance, Dispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets.FallOfWicketsTabFragment.analytics")
  public static void injectAnalytics(FallOfWicketsTabFragment instance, Analytics analytics) {
    // Plain field assignment with no side effects, so the order of the two inject calls only
    // matters to code that reads the fields in between.
    instance.analytics = analytics;
  }
}
