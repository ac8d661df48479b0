/*
 * Sets the fragment's three injected fields from providers. Translation and the crash key logger
 * go through the base fragment's injector, and analytics goes through this class's own static
 * method. Each provider is asked for a value on every injectMembers call.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.league.view;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.LsFragment_MembersInjector;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;

public final class LeagueListFragment_MembersInjector implements MembersInjector<LeagueListFragment> {
  private final Provider<Translate> translateProvider;

  private final Provider<CustomKeysLogger> customKeysLoggerProvider;

  private final Provider<Analytics> analyticsProvider;

  public LeagueListFragment_MembersInjector(Provider<Translate> translateProvider,
      Provider<CustomKeysLogger> customKeysLoggerProvider, Provider<Analytics> analyticsProvider) {
    this.translateProvider = translateProvider;
    this.customKeysLoggerProvider = customKeysLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(LeagueListFragment instance) {
    LsFragment_MembersInjector.injectTranslate(instance, translateProvider.get());
    LsFragment_MembersInjector.injectCustomKeysLogger(instance, customKeysLoggerProvider.get());
    // Analytics is set last, after the two fields handled by the base fragment's injector.
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static factory that only forwards the three providers to the constructor.
   */
  public static MembersInjector<LeagueListFragment> create(Provider<Translate> translateProvider,
      Provider<CustomKeysLogger> customKeysLoggerProvider, Provider<Analytics> analyticsProvider) {
    return new LeagueListFragment_MembersInjector(translateProvider, customKeysLoggerProvider, analyticsProvider);
  }

  /**
   * Writes the package-private field directly; because it is static, it can be called without an
   * injector instance.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.standing.list.league.view.LeagueListFragment.analytics")
  public static void injectAnalytics(LeagueListFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
