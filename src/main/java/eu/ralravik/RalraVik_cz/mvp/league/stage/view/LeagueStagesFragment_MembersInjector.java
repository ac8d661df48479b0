/*
 * Fills a LeagueStagesFragment's fields from three Providers. injectMembers gets translate and the
 * custom keys logger and sets them through LsFragment_MembersInjector, then sets analytics through
 * injectAnalytics, which writes the fragment's analytics field directly. The providers are stored
 * at construction, and values are fetched on each injectMembers call.
 */
package eu.ralravik.RalraVik_cz.mvp.league.stage.view;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import eu.ralravik.RalraVik_cz.LsFragment_MembersInjector;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;

import javax.inject.Provider;

public final class LeagueStagesFragment_MembersInjector implements MembersInjector<LeagueStagesFragment> {
  private final Provider<Translate> translateProvider;

  private final Provider<CustomKeysLogger> customKeysLoggerProvider;

  private final Provider<Analytics> analyticsProvider;

  public LeagueStagesFragment_MembersInjector(Provider<Translate> translateProvider,
      Provider<CustomKeysLogger> customKeysLoggerProvider, Provider<Analytics> analyticsProvider) {
    this.translateProvider = translateProvider;
    this.customKeysLoggerProvider = customKeysLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LeagueStagesFragment> create(
      Provider<Translate> translateProvider, Provider<CustomKeysLogger> customKeysLoggerProvider,
      Provider<Analytics> analyticsProvider) {
    return new LeagueStagesFragment_MembersInjector(translateProvider, customKeysLoggerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LeagueStagesFragment instance) {
    LsFragment_MembersInjector.injectTranslate(instance, translateProvider.get());
    LsFragment_MembersInjector.injectCustomKeysLogger(instance, customKeysLoggerProvider.get());
    // onCreatePresenterLoader passes this field to LeagueStagesNavigator, so it must be set first;
    // otherwise the navigator receives null.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.league.stage.view.LeagueStagesFragment.analytics")
  public static void injectAnalytics(LeagueStagesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
