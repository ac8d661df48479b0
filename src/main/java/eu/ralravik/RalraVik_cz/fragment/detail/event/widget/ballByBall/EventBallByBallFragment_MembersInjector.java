/*
 * Fills the dispatchers and analytics fields of EventBallByBallFragment. create stores one
 * provider for each field, and injectMembers reads a value from each provider and passes it to the
 * matching static setter.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ballByBall;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.multiplatform.core.analytics.Analytics;

public final class EventBallByBallFragment_MembersInjector implements MembersInjector<EventBallByBallFragment> {
  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<Analytics> analyticsProvider;

  public EventBallByBallFragment_MembersInjector(Provider<Dispatchers> dispatchersProvider,
      Provider<Analytics> analyticsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<EventBallByBallFragment> create(
      Provider<Dispatchers> dispatchersProvider, Provider<Analytics> analyticsProvider) {
    return new EventBallByBallFragment_MembersInjector(dispatchersProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(EventBallByBallFragment instance) {
    // Dispatchers is set before analytics, and each provider is read once per injectMembers call,
    // so a second call assigns fresh provider results over the old ones.
    injectDispatchers(instance, dispatchersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, so dispatchers and analytics in the fragment must stay non-private;
   * the annotation records the field's full name, which must follow any rename.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ballByBall.EventBallByBallFragment.dispatchers")
  public static void injectDispatchers(EventBallByBallFragment instance, Dispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ballByBall.EventBallByBallFragment.analytics")
  public static void injectAnalytics(EventBallByBallFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
