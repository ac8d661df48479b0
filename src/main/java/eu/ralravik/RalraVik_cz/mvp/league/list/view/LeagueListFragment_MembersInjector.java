/*
 * Fills the fields of a LeagueListFragment from nine providers, one per dependency. Each
 * injectMembers call takes a value from every provider and assigns it. The translate and custom
 * keys logger fields come first, through LsFragment_MembersInjector, followed by the seven fields
 * declared in LeagueListFragment through this class's static setters. The constructor and create
 * take the providers in the same order.
 */
package eu.ralravik.RalraVik_cz.mvp.league.list.view;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.LsFragment_MembersInjector;
import eu.ralravik.RalraVik_cz.feature.rate.ShowRateManager;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.ageverification.AgeVerificationItemProvider;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.RalraVik_cz.view.infobox.InfoBoxWebViewPresenter;
import eu.ralravik.RalraVik_cz.view.rate.RateAppItemProvider;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;

/**
 * Holds providers rather than values, so every injection asks each provider again, and whether a
 * value is shared depends on that provider's binding.
 */
@SuppressWarnings("ALL")
public final class LeagueListFragment_MembersInjector implements MembersInjector<LeagueListFragment> {
  private final Provider<Translate> translateProvider;

  private final Provider<CustomKeysLogger> customKeysLoggerProvider;

  private final Provider<SurvicateManager> survicateManagerProvider;

  private final Provider<InfoBoxWebViewPresenter> infoBoxWebViewPresenterProvider;

  private final Provider<RateAppItemProvider> rateAppItemProvider;

  private final Provider<AgeVerificationItemProvider> ageVerificationItemProvider;

  private final Provider<ShowRateManager> showRateManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Config> configProvider;

  /**
   * Every parameter has a distinct provider type, so a call that passes providers out of order
   * does not compile.
   */
  public LeagueListFragment_MembersInjector(Provider<Translate> translateProvider,
      Provider<CustomKeysLogger> customKeysLoggerProvider,
      Provider<SurvicateManager> survicateManagerProvider,
      Provider<InfoBoxWebViewPresenter> infoBoxWebViewPresenterProvider,
      Provider<RateAppItemProvider> rateAppItemProvider,
      Provider<AgeVerificationItemProvider> ageVerificationItemProvider,
      Provider<ShowRateManager> showRateManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<Config> configProvider) {
    this.translateProvider = translateProvider;
    this.customKeysLoggerProvider = customKeysLoggerProvider;
    this.survicateManagerProvider = survicateManagerProvider;
    this.infoBoxWebViewPresenterProvider = infoBoxWebViewPresenterProvider;
    this.rateAppItemProvider = rateAppItemProvider;
    this.ageVerificationItemProvider = ageVerificationItemProvider;
    this.showRateManagerProvider = showRateManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  /**
   * Static entry point equivalent to the constructor. It returns the interface type, so callers
   * see only injectMembers.
   */
  public static MembersInjector<LeagueListFragment> create(Provider<Translate> translateProvider,
      Provider<CustomKeysLogger> customKeysLoggerProvider,
      Provider<SurvicateManager> survicateManagerProvider,
      Provider<InfoBoxWebViewPresenter> infoBoxWebViewPresenterProvider,
      Provider<RateAppItemProvider> rateAppItemProvider,
      Provider<AgeVerificationItemProvider> ageVerificationItemProvider,
      Provider<ShowRateManager> showRateManagerProvider, Provider<Analytics> analyticsProvider,
      Provider<Config> configProvider) {
    return new LeagueListFragment_MembersInjector(translateProvider, customKeysLoggerProvider, survicateManagerProvider, infoBoxWebViewPresenterProvider, rateAppItemProvider, ageVerificationItemProvider, showRateManagerProvider, analyticsProvider, configProvider);
  }

  /**
   * Fields are assigned in a fixed order. If a provider throws, every field after it stays unset.
   */
  @Override
  public void injectMembers(LeagueListFragment instance) {
    // These two fields are set by another injector's static methods rather than by this class.
    LsFragment_MembersInjector.injectTranslate(instance, translateProvider.get());
    LsFragment_MembersInjector.injectCustomKeysLogger(instance, customKeysLoggerProvider.get());
    injectSurvicateManager(instance, survicateManagerProvider.get());
    injectInfoBoxWebViewPresenter(instance, infoBoxWebViewPresenterProvider.get());
    injectRateAppItemProvider(instance, rateAppItemProvider.get());
    injectAgeVerificationItemProvider(instance, ageVerificationItemProvider.get());
    injectShowRateManager(instance, showRateManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // config is read in onCreatePresenterLoader, and infoBoxWebViewPresenter, rateAppItemProvider
    // and ageVerificationItemProvider are read in onCreateView, so injection must finish before
    // those callbacks run.
    injectConfig(instance, configProvider.get());
  }

  /**
   * Each static setter below writes one field of the fragment directly and can be called without a
   * MembersInjector instance. The annotation names the field it sets.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment.ageVerificationItemProvider")
  public static void injectAgeVerificationItemProvider(LeagueListFragment instance,
      AgeVerificationItemProvider ageVerificationItemProvider) {
    instance.ageVerificationItemProvider = ageVerificationItemProvider;
  }

  /**
   * analytics is handed to the league list navigator when the presenter loader is created.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment.analytics")
  public static void injectAnalytics(LeagueListFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Supplies the A/B settings-icon variant, which is read once each time a presenter loader is
   * created.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment.config")
  public static void injectConfig(LeagueListFragment instance, Config config) {
    instance.config = config;
  }

  /**
   * Used in onCreateView to set up the info box web view of each new layout.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment.infoBoxWebViewPresenter")
  public static void injectInfoBoxWebViewPresenter(LeagueListFragment instance,
      InfoBoxWebViewPresenter infoBoxWebViewPresenter) {
    instance.infoBoxWebViewPresenter = infoBoxWebViewPresenter;
  }

  /**
   * Passed to each LeagueListAdapterFactory and on to every league list data provider it requests.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment.rateAppItemProvider")
  public static void injectRateAppItemProvider(LeagueListFragment instance,
      RateAppItemProvider rateAppItemProvider) {
    instance.rateAppItemProvider = rateAppItemProvider;
  }

  /**
   * Asked to show in-app rating on every onViewCreated.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment.showRateManager")
  public static void injectShowRateManager(LeagueListFragment instance,
      ShowRateManager showRateManager) {
    instance.showRateManager = showRateManager;
  }

  /**
   * Passed together with analytics to the league list navigator.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment.survicateManager")
  public static void injectSurvicateManager(LeagueListFragment instance,
      SurvicateManager survicateManager) {
    instance.survicateManager = survicateManager;
  }
}
