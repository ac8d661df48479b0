package eu.ralravik.RalraVik_cz.config.core;

import eu.ralravik.multiplatform.core.analytics.Analytics;

import xi.a_2;

public final class AgeVerificationFeatureUpdater_Factory implements a_2<AgeVerificationFeatureUpdater> {
  private final a_2<eu.ralravik.core.config.Config> configProvider;

  private final a_2<Analytics> analyticsProvider;

  public AgeVerificationFeatureUpdater_Factory(a_2<eu.ralravik.core.config.Config> configProvider,
      a_2<Analytics> analyticsProvider) {
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AgeVerificationFeatureUpdater get() {
    // Each call asks both providers again and builds a new updater; nothing is cached here.
    return newInstance(configProvider.get(), analyticsProvider.get());
  }

  public static AgeVerificationFeatureUpdater_Factory create(a_2<eu.ralravik.core.config.Config> configProvider,
      a_2<Analytics> analyticsProvider) {
    return new AgeVerificationFeatureUpdater_Factory(configProvider, analyticsProvider);
  }

  /**
   * Takes already resolved values, so no provider is consulted.
   */
  public static AgeVerificationFeatureUpdater newInstance(eu.ralravik.core.config.Config config, Analytics analytics) {
    return new AgeVerificationFeatureUpdater(config, analytics);
  }
}
