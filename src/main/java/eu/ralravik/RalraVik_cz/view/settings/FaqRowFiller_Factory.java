/*
 * Builds FaqRowFiller objects for dependency injection. The factory holds one provider per
 * constructor argument, and on each get() it asks every provider for a value and passes the values
 * to the FaqRowFiller constructor. create() wraps a set of providers into a factory, while
 * newInstance() builds a filler straight from ready values.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import eu.ralravik.RalraVik_cz.ActivityStarter;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FaqRowFiller_Factory implements Factory<FaqRowFiller> {
  private final Provider<Config> configProvider;

  private final Provider<Translate> translateProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  public FaqRowFiller_Factory(Provider<Config> configProvider,
      Provider<Translate> translateProvider, Provider<ActivityStarter> activityStarterProvider) {
    this.configProvider = configProvider;
    this.translateProvider = translateProvider;
    this.activityStarterProvider = activityStarterProvider;
  }

  @Override
  public FaqRowFiller get() {
    // Providers are queried in constructor-argument order on every call, so each get() returns a
    // new filler.
    return newInstance(configProvider.get(), translateProvider.get(), activityStarterProvider.get());
  }

  public static FaqRowFiller_Factory create(Provider<Config> configProvider,
      Provider<Translate> translateProvider, Provider<ActivityStarter> activityStarterProvider) {
    return new FaqRowFiller_Factory(configProvider, translateProvider, activityStarterProvider);
  }

  public static FaqRowFiller newInstance(Config config, Translate translate,
      ActivityStarter activityStarter) {
    return new FaqRowFiller(config, translate, activityStarter);
  }
}
