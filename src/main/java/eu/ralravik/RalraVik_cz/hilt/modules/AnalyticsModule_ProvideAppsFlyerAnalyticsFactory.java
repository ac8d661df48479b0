/*
 * Builds the AppsFlyerAnalytics object. It passes a Context, a DebugMode and a Config, resolved
 * from providers on each get(), to the AnalyticsModule instance the factory holds. create stores
 * the module and providers without resolving anything. The static method can also be called
 * directly with resolved values, bypassing the providers.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import android.content.Context;

import eu.ralravik.RalraVik_cz.analytics.AppsFlyerAnalytics;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.debug.DebugMode;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsModule_ProvideAppsFlyerAnalyticsFactory implements Factory<AppsFlyerAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DebugMode> debugModeProvider;

  private final Provider<Config> configProvider;

  public AnalyticsModule_ProvideAppsFlyerAnalyticsFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<DebugMode> debugModeProvider,
      Provider<Config> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.debugModeProvider = debugModeProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AppsFlyerAnalytics get() {
    // The module is called again on every get(). This class keeps no reference to the result, so
    // it never hands back a cached object itself.
    return provideAppsFlyerAnalytics(module, contextProvider.get(), debugModeProvider.get(), configProvider.get());
  }

  public static AnalyticsModule_ProvideAppsFlyerAnalyticsFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<DebugMode> debugModeProvider,
      Provider<Config> configProvider) {
    return new AnalyticsModule_ProvideAppsFlyerAnalyticsFactory(module, contextProvider, debugModeProvider, configProvider);
  }

  /**
   * Unlike provideAnalytics and provideNonFatal, this method returns the module's result directly,
   * with no Preconditions.checkNotNullFromProvides call around it.
   */
  public static AppsFlyerAnalytics provideAppsFlyerAnalytics(AnalyticsModule instance,
      Context context, DebugMode debugMode, Config config) {
    return instance.provideAppsFlyerAnalytics(context, debugMode, config);
  }
}
