/*
 * Supplies LanguageSettingsItemProvider instances to Dagger from five injected providers:
 * Translate, Config, AppLanguages, LocalePrefsManager and AppRestarter. The factory keeps the
 * providers rather than their values, so dependencies are resolved only when get is called. Unlike
 * the parameterless settings factories, create builds a new factory on each call instead of
 * sharing one instance.
 */
package eu.ralravik.RalraVik_cz.view.settings.compose.language;

import eu.ralravik.RalraVik_cz.view.util.AppRestarter;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.core.utils.LocalePrefsManager;
import eu.ralravik.multiplatform.config.languages.AppLanguages;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LanguageSettingsItemProvider_Factory implements Factory<LanguageSettingsItemProvider> {
  private final Provider<Translate> translateProvider;

  private final Provider<Config> configProvider;

  private final Provider<AppLanguages> appLanguagesProvider;

  private final Provider<LocalePrefsManager> localePrefsManagerProvider;

  private final Provider<AppRestarter> appRestarterProvider;

  public LanguageSettingsItemProvider_Factory(Provider<Translate> translateProvider,
      Provider<Config> configProvider, Provider<AppLanguages> appLanguagesProvider,
      Provider<LocalePrefsManager> localePrefsManagerProvider,
      Provider<AppRestarter> appRestarterProvider) {
    this.translateProvider = translateProvider;
    this.configProvider = configProvider;
    this.appLanguagesProvider = appLanguagesProvider;
    this.localePrefsManagerProvider = localePrefsManagerProvider;
    this.appRestarterProvider = appRestarterProvider;
  }

  @Override
  public LanguageSettingsItemProvider get() {
    // Each call asks all five providers for a value in constructor order and builds a new
    // LanguageSettingsItemProvider; nothing is cached here, so reuse depends on what each provider
    // returns.
    return newInstance(translateProvider.get(), configProvider.get(), appLanguagesProvider.get(), localePrefsManagerProvider.get(), appRestarterProvider.get());
  }

  public static LanguageSettingsItemProvider_Factory create(
      Provider<Translate> translateProvider, Provider<Config> configProvider,
      Provider<AppLanguages> appLanguagesProvider,
      Provider<LocalePrefsManager> localePrefsManagerProvider,
      Provider<AppRestarter> appRestarterProvider) {
    return new LanguageSettingsItemProvider_Factory(translateProvider, configProvider, appLanguagesProvider, localePrefsManagerProvider, appRestarterProvider);
  }

  /**
   * Builds a provider directly from already-resolved dependencies, with no Provider indirection.
   */
  public static LanguageSettingsItemProvider newInstance(Translate translate,
      Config config, AppLanguages appLanguages, LocalePrefsManager localePrefsManager,
      AppRestarter appRestarter) {
    return new LanguageSettingsItemProvider(translate, config, appLanguages, localePrefsManager, appRestarter);
  }
}
