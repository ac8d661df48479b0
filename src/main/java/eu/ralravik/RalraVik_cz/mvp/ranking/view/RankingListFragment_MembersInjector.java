/*
 * Dagger MembersInjector that fills the injectable fields of a RankingListFragment from three
 * providers. The Translate and CustomKeysLogger fields are set through the static methods of
 * LsFragment_MembersInjector. The analytics field is set directly through injectAnalytics.
 */
package eu.ralravik.RalraVik_cz.mvp.ranking.view;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.LsFragment_MembersInjector;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;

public final class RankingListFragment_MembersInjector implements MembersInjector<RankingListFragment> {
  /**
   * Providers are held rather than values, so each injection gets whatever its provider returns at
   * that moment.
   */
  private final Provider<Translate> translateProvider;

  private final Provider<CustomKeysLogger> customKeysLoggerProvider;

  private final Provider<Analytics> analyticsProvider;

  public RankingListFragment_MembersInjector(Provider<Translate> translateProvider,
      Provider<CustomKeysLogger> customKeysLoggerProvider,
      Provider<Analytics> analyticsProvider) {
    this.translateProvider = translateProvider;
    this.customKeysLoggerProvider = customKeysLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(RankingListFragment instance) {
    // Each provider is asked for a value on every injectMembers call, in this order: Translate,
    // CustomKeysLogger, then Analytics.
    LsFragment_MembersInjector.injectTranslate(instance, translateProvider.get());
    LsFragment_MembersInjector.injectCustomKeysLogger(instance, customKeysLoggerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static factory that wraps the three providers in a new injector; it calls none of them itself.
   */
  public static MembersInjector<RankingListFragment> create(
      Provider<Translate> translateProvider,
      Provider<CustomKeysLogger> customKeysLoggerProvider, Provider<Analytics> analyticsProvider) {
    return new RankingListFragment_MembersInjector(translateProvider, customKeysLoggerProvider, analyticsProvider);
  }

  /**
   * The annotation names the field being set. The plain assignment needs
   * RankingListFragment.analytics to be visible from this package, so that field cannot be
   * private.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.ranking.view.RankingListFragment.analytics")
  public static void injectAnalytics(RankingListFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
