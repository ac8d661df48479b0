/*
 * Dagger factory that builds a LanguageMigrationHandler from three dependencies: settings, a
 * locale preferences manager and a context locale provider. The providers are stored at
 * construction. get() draws one value from each, in that order, and passes them to newInstance,
 * which calls the constructor. create wraps the providers without reading them, so nothing is
 * resolved until get() runs. newInstance can also be called directly with ready values.
 */
package eu.ralravik.RalraVik_cz.migration;

import dagger.internal.Factory;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.core.utils.ContextLocaleProvider;
import eu.ralravik.core.utils.LocalePrefsManager;

public final class LanguageMigrationHandler_Factory implements Factory<LanguageMigrationHandler> {
  private final Provider<Settings> settingsProvider;

  private final Provider<LocalePrefsManager> localePrefsManagerProvider;

  private final Provider<ContextLocaleProvider> contextLocaleProvider;

  public LanguageMigrationHandler_Factory(Provider<Settings> settingsProvider,
      Provider<LocalePrefsManager> localePrefsManagerProvider,
      Provider<ContextLocaleProvider> contextLocaleProvider) {
    this.settingsProvider = settingsProvider;
    this.localePrefsManagerProvider = localePrefsManagerProvider;
    this.contextLocaleProvider = contextLocaleProvider;
  }

  /**
   * A new handler is built on every call; whether the three inputs are shared depends on how their
   * providers are scoped.
   */
  @Override
  public LanguageMigrationHandler get() {
    return newInstance(settingsProvider.get(), localePrefsManagerProvider.get(), contextLocaleProvider.get());
  }

  public static LanguageMigrationHandler_Factory create(Provider<Settings> settingsProvider,
      Provider<LocalePrefsManager> localePrefsManagerProvider,
      Provider<ContextLocaleProvider> contextLocaleProvider) {
    return new LanguageMigrationHandler_Factory(settingsProvider, localePrefsManagerProvider, contextLocaleProvider);
  }

  public static LanguageMigrationHandler newInstance(Settings settings,
      LocalePrefsManager localePrefsManager, ContextLocaleProvider contextLocaleProvider) {
    return new LanguageMigrationHandler(settings, localePrefsManager, contextLocaleProvider);
  }
}
