package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.analytics.AppsFlyerAnalytics;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.debug.DebugMode;
import eu.ralravik.core.mobileServices.analytics.AnalyticsCoreWrapper;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.core.mobileServices.crash.NonFatal;

import nh.b_2;

import xi.a_2;

/**
 * Builds Analytics from the module instance and six held sources. Every get() reads all six
 * sources again, in the order of the arguments.
 */
public final class AnalyticsModule_ProvideAnalyticsFactory implements a_2 {
  private final AnalyticsModule module;

  private final a_2<Boolean> analyticsEnabledProvider;

  private final a_2<AnalyticsCoreWrapper> analyticsCoreWrapperProvider;

  private final a_2<Config> configProvider;

  private final a_2<NonFatal> nonFatalProvider;

  private final a_2<DebugMode> debugModeProvider;

  private final a_2<AppsFlyerAnalytics> appsFlyerAnalyticsProvider;

  public AnalyticsModule_ProvideAnalyticsFactory(AnalyticsModule module,
      a_2<Boolean> analyticsEnabledProvider,
      a_2<AnalyticsCoreWrapper> analyticsCoreWrapperProvider, a_2<Config> configProvider,
      a_2<NonFatal> nonFatalProvider, a_2<DebugMode> debugModeProvider,
      a_2<AppsFlyerAnalytics> appsFlyerAnalyticsProvider) {
    this.module = module;
    this.analyticsEnabledProvider = analyticsEnabledProvider;
    this.analyticsCoreWrapperProvider = analyticsCoreWrapperProvider;
    this.configProvider = configProvider;
    this.nonFatalProvider = nonFatalProvider;
    this.debugModeProvider = debugModeProvider;
    this.appsFlyerAnalyticsProvider = appsFlyerAnalyticsProvider;
  }

  /**
   * The Boolean from analyticsEnabledProvider is unboxed into the boolean parameter. A null there
   * throws NullPointerException before the module is called.
   */
  @Override
  public Analytics get() {
    return provideAnalytics(module, analyticsEnabledProvider.get(), analyticsCoreWrapperProvider.get(), configProvider.get(), nonFatalProvider.get(), debugModeProvider.get(), appsFlyerAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(AnalyticsModule module,
      a_2<Boolean> analyticsEnabledProvider,
      a_2<AnalyticsCoreWrapper> analyticsCoreWrapperProvider, a_2<Config> configProvider,
      a_2<NonFatal> nonFatalProvider, a_2<DebugMode> debugModeProvider,
      a_2<AppsFlyerAnalytics> appsFlyerAnalyticsProvider) {
    return new AnalyticsModule_ProvideAnalyticsFactory(module, analyticsEnabledProvider, analyticsCoreWrapperProvider, configProvider, nonFatalProvider, debugModeProvider, appsFlyerAnalyticsProvider);
  }

  /**
   * The parameter order matches AnalyticsModule.provideAnalytics. The module's result passes
   * through b_2.c before it is returned.
   */
  public static Analytics provideAnalytics(AnalyticsModule instance, boolean analyticsEnabled,
      AnalyticsCoreWrapper analyticsCoreWrapper, Config config, NonFatal nonFatal,
      DebugMode debugMode, AppsFlyerAnalytics appsFlyerAnalytics) {
    return b_2.c(instance.provideAnalytics(analyticsEnabled, analyticsCoreWrapper, config, nonFatal, debugMode, appsFlyerAnalytics));
  }
}
