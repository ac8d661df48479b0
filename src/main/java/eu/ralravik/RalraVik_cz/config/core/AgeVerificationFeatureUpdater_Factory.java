/*
 * Dagger factory that builds an AgeVerificationFeatureUpdater from a Config and an Analytics. On
 * every call, get asks each provider for its value and passes both to newInstance, which
 * constructs a new updater each time. create only wraps the two providers without querying them.
 */
package eu.ralravik.RalraVik_cz.config.core;

import dagger.internal.Factory;
import javax.inject.Provider;

import eu.ralravik.multiplatform.core.analytics.Analytics;

public final class AgeVerificationFeatureUpdater_Factory implements Factory<AgeVerificationFeatureUpdater> {
  private final Provider<eu.ralravik.core.config.Config> configProvider;

  private final Provider<Analytics> analyticsProvider;

  public AgeVerificationFeatureUpdater_Factory(Provider<eu.ralravik.core.config.Config> configProvider,
      Provider<Analytics> analyticsProvider) {
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AgeVerificationFeatureUpdater get() {
    return newInstance(configProvider.get(), analyticsProvider.get());
  }

  public static AgeVerificationFeatureUpdater_Factory create(Provider<eu.ralravik.core.config.Config> configProvider,
      Provider<Analytics> analyticsProvider) {
    return new AgeVerificationFeatureUpdater_Factory(configProvider, analyticsProvider);
  }

  /**
   * Builds the updater straight from given values, without going through providers.
   */
  public static AgeVerificationFeatureUpdater newInstance(eu.ralravik.core.config.Config config, Analytics analytics) {
    return new AgeVerificationFeatureUpdater(config, analytics);
  }
}
