package eu.ralravik.RalraVik_cz.migration;

import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.core.utils.ContextLocaleProvider;
import eu.ralravik.core.utils.LocalePrefsManager;

import xi.a_2;

/**
 * Builds a new LanguageMigrationHandler on each get(). All three dependencies are fetched at that
 * moment, not when the factory is made.
 */
public final class LanguageMigrationHandler_Factory implements a_2 {
  private final a_2<Settings> settingsProvider;

  private final a_2<LocalePrefsManager> localePrefsManagerProvider;

  private final a_2<ContextLocaleProvider> contextLocaleProvider;

  public LanguageMigrationHandler_Factory(a_2<Settings> settingsProvider,
      a_2<LocalePrefsManager> localePrefsManagerProvider,
      a_2<ContextLocaleProvider> contextLocaleProvider) {
    this.settingsProvider = settingsProvider;
    this.localePrefsManagerProvider = localePrefsManagerProvider;
    this.contextLocaleProvider = contextLocaleProvider;
  }

  @Override
  public LanguageMigrationHandler get() {
    return newInstance(settingsProvider.get(), localePrefsManagerProvider.get(), contextLocaleProvider.get());
  }

  public static LanguageMigrationHandler_Factory create(a_2<Settings> settingsProvider,
      a_2<LocalePrefsManager> localePrefsManagerProvider,
      a_2<ContextLocaleProvider> contextLocaleProvider) {
    return new LanguageMigrationHandler_Factory(settingsProvider, localePrefsManagerProvider, contextLocaleProvider);
  }

  /**
   * For callers that already hold the dependencies. Arguments must stay in constructor order:
   * settings, locale prefs, context locale provider.
   */
  public static LanguageMigrationHandler newInstance(Settings settings,
      LocalePrefsManager localePrefsManager, ContextLocaleProvider contextLocaleProvider) {
    return new LanguageMigrationHandler(settings, localePrefsManager, contextLocaleProvider);
  }
}
