/*
 * Dagger members injector for LeftMenuFragment. It keeps providers for Config, Translate,
 * ChangeSportMenuAdapterFactory and ContextLocaleProvider. injectMembers asks each provider for a
 * value and assigns it to the matching field of the fragment. The static inject methods each write
 * one field directly and are usable without an injector instance. Their annotation names the
 * target field. create only forwards to the constructor, so whoever builds the injector must
 * supply all four providers.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.core.utils.ContextLocaleProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LeftMenuFragment_MembersInjector implements MembersInjector<LeftMenuFragment> {
  private final Provider<Config> configProvider;

  private final Provider<Translate> translateProvider;

  // With ChangeSportMenuAdapterFactory_Factory as the provider, each get yields a new adapter
  // factory, unless the binding is scoped elsewhere.
  private final Provider<ChangeSportMenuAdapterFactory> changeSportMenuAdapterFactoryProvider;

  private final Provider<ContextLocaleProvider> contextLocaleProvider;

  public LeftMenuFragment_MembersInjector(Provider<Config> configProvider,
      Provider<Translate> translateProvider,
      Provider<ChangeSportMenuAdapterFactory> changeSportMenuAdapterFactoryProvider,
      Provider<ContextLocaleProvider> contextLocaleProvider) {
    this.configProvider = configProvider;
    this.translateProvider = translateProvider;
    this.changeSportMenuAdapterFactoryProvider = changeSportMenuAdapterFactoryProvider;
    this.contextLocaleProvider = contextLocaleProvider;
  }

  public static MembersInjector<LeftMenuFragment> create(Provider<Config> configProvider,
      Provider<Translate> translateProvider,
      Provider<ChangeSportMenuAdapterFactory> changeSportMenuAdapterFactoryProvider,
      Provider<ContextLocaleProvider> contextLocaleProvider) {
    return new LeftMenuFragment_MembersInjector(configProvider, translateProvider, changeSportMenuAdapterFactoryProvider, contextLocaleProvider);
  }

  @Override
  public void injectMembers(LeftMenuFragment instance) {
    // Fields are filled in the order config, translate, adapter factory, locale provider. A
    // provider that throws leaves the fields after it unset.
    injectConfig(instance, configProvider.get());
    injectTranslate(instance, translateProvider.get());
    injectChangeSportMenuAdapterFactory(instance, changeSportMenuAdapterFactoryProvider.get());
    injectContextLocaleProvider(instance, contextLocaleProvider.get());
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.sidemenu.LeftMenuFragment.changeSportMenuAdapterFactory")
  public static void injectChangeSportMenuAdapterFactory(LeftMenuFragment instance,
      ChangeSportMenuAdapterFactory changeSportMenuAdapterFactory) {
    // Direct field assignment needs the target fields to be at least package-visible. Making any
    // of them private would break these setters.
    instance.changeSportMenuAdapterFactory = changeSportMenuAdapterFactory;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.sidemenu.LeftMenuFragment.config")
  public static void injectConfig(LeftMenuFragment instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.sidemenu.LeftMenuFragment.contextLocaleProvider")
  public static void injectContextLocaleProvider(LeftMenuFragment instance,
      ContextLocaleProvider contextLocaleProvider) {
    instance.contextLocaleProvider = contextLocaleProvider;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.view.sidemenu.LeftMenuFragment.translate")
  public static void injectTranslate(LeftMenuFragment instance, Translate translate) {
    instance.translate = translate;
  }
}
