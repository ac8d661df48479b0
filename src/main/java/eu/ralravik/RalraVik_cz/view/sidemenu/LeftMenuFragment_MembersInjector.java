package eu.ralravik.RalraVik_cz.view.sidemenu;

import ch.a_2;

import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.core.utils.ContextLocaleProvider;

/**
 * Sets four fields of LeftMenuFragment from providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LeftMenuFragment_MembersInjector implements a_2<LeftMenuFragment> {
  private final xi.a_2<Config> configProvider;

  private final xi.a_2<Translate> translateProvider;

  private final xi.a_2<ChangeSportMenuAdapterFactory> changeSportMenuAdapterFactoryProvider;

  private final xi.a_2<ContextLocaleProvider> contextLocaleProvider;

  public LeftMenuFragment_MembersInjector(xi.a_2<Config> configProvider,
      xi.a_2<Translate> translateProvider,
      xi.a_2<ChangeSportMenuAdapterFactory> changeSportMenuAdapterFactoryProvider,
      xi.a_2<ContextLocaleProvider> contextLocaleProvider) {
    this.configProvider = configProvider;
    this.translateProvider = translateProvider;
    this.changeSportMenuAdapterFactoryProvider = changeSportMenuAdapterFactoryProvider;
    this.contextLocaleProvider = contextLocaleProvider;
  }

  public static a_2<LeftMenuFragment> create(xi.a_2<Config> configProvider,
      xi.a_2<Translate> translateProvider,
      xi.a_2<ChangeSportMenuAdapterFactory> changeSportMenuAdapterFactoryProvider,
      xi.a_2<ContextLocaleProvider> contextLocaleProvider) {
    return new LeftMenuFragment_MembersInjector(configProvider, translateProvider, changeSportMenuAdapterFactoryProvider, contextLocaleProvider);
  }

  @Override
  public void injectMembers(LeftMenuFragment instance) {
    // The providers are queried in the order config, translate, adapter factory, locale provider,
    // each on every injectMembers call.
    injectConfig(instance, configProvider.get());
    injectTranslate(instance, translateProvider.get());
    injectChangeSportMenuAdapterFactory(instance, changeSportMenuAdapterFactoryProvider.get());
    injectContextLocaleProvider(instance, contextLocaleProvider.get());
  }

  // Direct field assignment means these fields must not be private; each helper sets one field
  // independently of the providers.
  public static void injectChangeSportMenuAdapterFactory(LeftMenuFragment instance,
      ChangeSportMenuAdapterFactory changeSportMenuAdapterFactory) {
    instance.changeSportMenuAdapterFactory = changeSportMenuAdapterFactory;
  }

  public static void injectConfig(LeftMenuFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectContextLocaleProvider(LeftMenuFragment instance,
      ContextLocaleProvider contextLocaleProvider) {
    instance.contextLocaleProvider = contextLocaleProvider;
  }

  public static void injectTranslate(LeftMenuFragment instance, Translate translate) {
    instance.translate = translate;
  }
}
