package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights;

import ch.a_2;

import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.navigation.Navigator;

public final class MatchHighlightsTabFragment_MembersInjector implements a_2<MatchHighlightsTabFragment> {
  private final xi.a_2<Analytics> analyticsProvider;

  private final xi.a_2<Navigator> navigatorProvider;

  public MatchHighlightsTabFragment_MembersInjector(xi.a_2<Analytics> analyticsProvider,
      xi.a_2<Navigator> navigatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static a_2<MatchHighlightsTabFragment> create(
      xi.a_2<Analytics> analyticsProvider, xi.a_2<Navigator> navigatorProvider) {
    return new MatchHighlightsTabFragment_MembersInjector(analyticsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MatchHighlightsTabFragment instance) {
    // A fresh value is fetched from each provider on every injection: analytics first, then
    // navigator.
    injectAnalytics(instance, analyticsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The field is written directly, so analytics and navigator must stay non-private and reachable
   * from this package.
   */
  public static void injectAnalytics(MatchHighlightsTabFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectNavigator(MatchHighlightsTabFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
