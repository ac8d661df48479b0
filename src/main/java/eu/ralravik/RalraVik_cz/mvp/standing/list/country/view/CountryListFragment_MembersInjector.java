/*
 * Dagger MembersInjector for CountryListFragment that holds four providers. On each injectMembers
 * call it asks every provider for a value and writes that value into the fragment. Translate and
 * CustomKeysLogger go through the static setters of LsFragment_MembersInjector, while analytics
 * and config are assigned directly by the static methods here.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.country.view;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.LsFragment_MembersInjector;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;

public final class CountryListFragment_MembersInjector implements MembersInjector<CountryListFragment> {
  /**
   * Providers are held rather than values, so each injection gets whatever its provider returns at
   * that time.
   */
  private final Provider<Translate> translateProvider;

  private final Provider<CustomKeysLogger> customKeysLoggerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Config> configProvider;

  public CountryListFragment_MembersInjector(Provider<Translate> translateProvider,
      Provider<CustomKeysLogger> customKeysLoggerProvider, Provider<Analytics> analyticsProvider,
      Provider<Config> configProvider) {
    this.translateProvider = translateProvider;
    this.customKeysLoggerProvider = customKeysLoggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public void injectMembers(CountryListFragment instance) {
    // The order is Translate, CustomKeysLogger, Analytics, then Config. A provider that throws
    // stops the remaining fields from being set.
    LsFragment_MembersInjector.injectTranslate(instance, translateProvider.get());
    LsFragment_MembersInjector.injectCustomKeysLogger(instance, customKeysLoggerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Static factory that only stores the providers; it calls none of them.
   */
  public static MembersInjector<CountryListFragment> create(Provider<Translate> translateProvider,
      Provider<CustomKeysLogger> customKeysLoggerProvider, Provider<Analytics> analyticsProvider,
      Provider<Config> configProvider) {
    return new CountryListFragment_MembersInjector(translateProvider, customKeysLoggerProvider, analyticsProvider, configProvider);
  }

  /**
   * Direct field writes need CountryListFragment.analytics and CountryListFragment.config to be
   * non-private. Each annotation names the field its method sets.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.standing.list.country.view.CountryListFragment.analytics")
  public static void injectAnalytics(CountryListFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.standing.list.country.view.CountryListFragment.config")
  public static void injectConfig(CountryListFragment instance, Config config) {
    instance.config = config;
  }
}
