/*
 * Fills the analytics and navigator fields of a MatchHighlightsTabFragment from two stored
 * providers. injectMembers fetches one value from each provider at call time and assigns it
 * through the static helpers. The helpers write the fields directly, so those fields must stay
 * reachable from this package and keep the names given in the InjectedFieldSignature annotations.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;

public final class MatchHighlightsTabFragment_MembersInjector implements MembersInjector<MatchHighlightsTabFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  public MatchHighlightsTabFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Navigator> navigatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MatchHighlightsTabFragment> create(
      Provider<Analytics> analyticsProvider, Provider<Navigator> navigatorProvider) {
    return new MatchHighlightsTabFragment_MembersInjector(analyticsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MatchHighlightsTabFragment instance) {
    // Analytics is set before navigator, and each provider is queried again on every call.
    injectAnalytics(instance, analyticsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights.MatchHighlightsTabFragment.analytics")
  public static void injectAnalytics(MatchHighlightsTabFragment instance, Analytics analytics) {
    // Plain field assignment with no checks; a null from the caller is stored as is.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights.MatchHighlightsTabFragment.navigator")
  public static void injectNavigator(MatchHighlightsTabFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
