/*
 * Produces the app's Analytics object by delegating to an AnalyticsModule instance with six
 * dependencies: an enabled flag, the core wrapper, Config, NonFatal, DebugMode and an
 * AppsFlyerAnalytics. The factory stores the module and one provider per dependency. get()
 * resolves each provider in turn and hands the values to the static provideAnalytics, which calls
 * the module and rejects a null result. No value is cached here, so each get() calls the module
 * again.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.analytics.AppsFlyerAnalytics;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.debug.DebugMode;
import eu.ralravik.core.mobileServices.analytics.AnalyticsCoreWrapper;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.core.mobileServices.crash.NonFatal;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  /**
   * This provider yields a boxed Boolean, which is unboxed when it is passed to provideAnalytics.
   * A null from it would throw a NullPointerException at that point.
   */
  private final Provider<Boolean> analyticsEnabledProvider;

  private final Provider<AnalyticsCoreWrapper> analyticsCoreWrapperProvider;

  private final Provider<Config> configProvider;

  private final Provider<NonFatal> nonFatalProvider;

  private final Provider<DebugMode> debugModeProvider;

  private final Provider<AppsFlyerAnalytics> appsFlyerAnalyticsProvider;

  public AnalyticsModule_ProvideAnalyticsFactory(AnalyticsModule module,
      Provider<Boolean> analyticsEnabledProvider,
      Provider<AnalyticsCoreWrapper> analyticsCoreWrapperProvider, Provider<Config> configProvider,
      Provider<NonFatal> nonFatalProvider, Provider<DebugMode> debugModeProvider,
      Provider<AppsFlyerAnalytics> appsFlyerAnalyticsProvider) {
    this.module = module;
    this.analyticsEnabledProvider = analyticsEnabledProvider;
    this.analyticsCoreWrapperProvider = analyticsCoreWrapperProvider;
    this.configProvider = configProvider;
    this.nonFatalProvider = nonFatalProvider;
    this.debugModeProvider = debugModeProvider;
    this.appsFlyerAnalyticsProvider = appsFlyerAnalyticsProvider;
  }

  @Override
  public Analytics get() {
    // Java evaluates all seven arguments left to right before provideAnalytics runs. Every
    // provider is therefore asked for a value on each call, whatever the enabled flag turns out to
    // be.
    return provideAnalytics(module, analyticsEnabledProvider.get(), analyticsCoreWrapperProvider.get(), configProvider.get(), nonFatalProvider.get(), debugModeProvider.get(), appsFlyerAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsFactory create(AnalyticsModule module,
      Provider<Boolean> analyticsEnabledProvider,
      Provider<AnalyticsCoreWrapper> analyticsCoreWrapperProvider, Provider<Config> configProvider,
      Provider<NonFatal> nonFatalProvider, Provider<DebugMode> debugModeProvider,
      Provider<AppsFlyerAnalytics> appsFlyerAnalyticsProvider) {
    // Only stores the module and providers; nothing is resolved until get() runs.
    return new AnalyticsModule_ProvideAnalyticsFactory(module, analyticsEnabledProvider, analyticsCoreWrapperProvider, configProvider, nonFatalProvider, debugModeProvider, appsFlyerAnalyticsProvider);
  }

  /**
   * The parameter order matches AnalyticsModule.provideAnalytics. The module's result passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Analytics provideAnalytics(AnalyticsModule instance, boolean analyticsEnabled,
      AnalyticsCoreWrapper analyticsCoreWrapper, Config config, NonFatal nonFatal,
      DebugMode debugMode, AppsFlyerAnalytics appsFlyerAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(analyticsEnabled, analyticsCoreWrapper, config, nonFatal, debugMode, appsFlyerAnalytics));
  }
}
