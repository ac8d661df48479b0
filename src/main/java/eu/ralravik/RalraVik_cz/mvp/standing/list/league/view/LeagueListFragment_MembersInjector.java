package eu.ralravik.RalraVik_cz.mvp.standing.list.league.view;

import ch.a_2;

import eu.ralravik.RalraVik_cz.LsFragment_MembersInjector;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;

/**
 * Sets Translate and CustomKeysLogger through the LsFragment injector, then analytics; each
 * injection fetches fresh values from the providers.
 */
public final class LeagueListFragment_MembersInjector implements a_2<LeagueListFragment> {
  private final xi.a_2<Translate> translateProvider;

  private final xi.a_2<CustomKeysLogger> customKeysLoggerProvider;

  private final xi.a_2<Analytics> analyticsProvider;

  public LeagueListFragment_MembersInjector(xi.a_2<Translate> translateProvider,
      xi.a_2<CustomKeysLogger> customKeysLoggerProvider, xi.a_2<Analytics> analyticsProvider) {
    this.translateProvider = translateProvider;
    this.customKeysLoggerProvider = customKeysLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(LeagueListFragment instance) {
    LsFragment_MembersInjector.injectTranslate(instance, translateProvider.get());
    LsFragment_MembersInjector.injectCustomKeysLogger(instance, customKeysLoggerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static a_2<LeagueListFragment> create(xi.a_2<Translate> translateProvider,
      xi.a_2<CustomKeysLogger> customKeysLoggerProvider, xi.a_2<Analytics> analyticsProvider) {
    return new LeagueListFragment_MembersInjector(translateProvider, customKeysLoggerProvider, analyticsProvider);
  }

  /**
   * Writes the field directly, so LeagueListFragment.analytics has to stay visible within this
   * package.
   */
  public static void injectAnalytics(LeagueListFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
