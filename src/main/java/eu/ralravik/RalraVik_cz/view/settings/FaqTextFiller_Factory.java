/*
 * Builds FaqTextFiller objects for dependency injection from four providers: config, translations,
 * span creation and activity starting. Each get() fetches one value from every provider and hands
 * them, in that order, to newInstance(), which calls the FaqTextFiller constructor. create() only
 * bundles the providers into a factory.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import eu.ralravik.RalraVik_cz.ActivityStarter;
import eu.ralravik.RalraVik_cz.view.SpanFactory;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FaqTextFiller_Factory implements Factory<FaqTextFiller> {
  private final Provider<Config> configProvider;

  private final Provider<Translate> translateProvider;

  private final Provider<SpanFactory> spanFactoryProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public FaqTextFiller_Factory(Provider<Config> configProvider,
      Provider<Translate> translateProvider, Provider<SpanFactory> spanFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider) {
    this.configProvider = configProvider;
    this.translateProvider = translateProvider;
    this.spanFactoryProvider = spanFactoryProvider;
    this.activityStarterProvider = activityStarterProvider;
  }

  @Override
  public FaqTextFiller get() {
    // Nothing is cached here. Each call yields a separate filler, and whether the dependencies are
    // shared depends on what the providers return.
    return newInstance(configProvider.get(), translateProvider.get(), spanFactoryProvider.get(), activityStarterProvider.get());
  }

  public static FaqTextFiller_Factory create(Provider<Config> configProvider,
      Provider<Translate> translateProvider, Provider<SpanFactory> spanFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider) {
    return new FaqTextFiller_Factory(configProvider, translateProvider, spanFactoryProvider, activityStarterProvider);
  }

  public static FaqTextFiller newInstance(Config config, Translate translate,
      SpanFactory spanFactory, ActivityStarter activityStarter) {
    return new FaqTextFiller(config, translate, spanFactory, activityStarter);
  }
}
