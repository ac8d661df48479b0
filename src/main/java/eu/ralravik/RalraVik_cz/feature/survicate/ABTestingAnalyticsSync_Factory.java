/*
 * Creates ABTestingAnalyticsSync objects for Dagger from Config, SurvicateManager and Analytics
 * providers kept in final fields. The static create and newInstance methods let callers build
 * either the factory or the object directly. get() calls each provider once per request, so every
 * returned sync object receives whatever those providers yield at that moment.
 */
package eu.ralravik.RalraVik_cz.feature.survicate;

import dagger.internal.Factory;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.multiplatform.core.analytics.Analytics;

import javax.inject.Provider;

public final class ABTestingAnalyticsSync_Factory implements Factory<ABTestingAnalyticsSync> {
  private final Provider<Config> configProvider;

  private final Provider<SurvicateManager> survicateManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public ABTestingAnalyticsSync_Factory(Provider<Config> configProvider,
      Provider<SurvicateManager> survicateManagerProvider, Provider<Analytics> analyticsProvider) {
    this.configProvider = configProvider;
    this.survicateManagerProvider = survicateManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ABTestingAnalyticsSync get() {
    // Providers resolve left to right, so a failing Config provider stops the other two from being
    // queried.
    return newInstance(configProvider.get(), survicateManagerProvider.get(), analyticsProvider.get());
  }

  public static ABTestingAnalyticsSync_Factory create(Provider<Config> configProvider,
      Provider<SurvicateManager> survicateManagerProvider, Provider<Analytics> analyticsProvider) {
    return new ABTestingAnalyticsSync_Factory(configProvider, survicateManagerProvider, analyticsProvider);
  }

  public static ABTestingAnalyticsSync newInstance(Config config, SurvicateManager survicateManager,
      Analytics analytics) {
    return new ABTestingAnalyticsSync(config, survicateManager, analytics);
  }
}
