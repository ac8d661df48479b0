/*
 * Supplies the analytics-enabled flag. On each get() it resolves Settings and passes it to the
 * AnalyticsModule instance held by the factory. The static provideAnalyticsEnabled returns a
 * primitive boolean, which get() autoboxes into a Boolean, and no null check is applied to the
 * module's result.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.utils.settings.Settings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsEnabledFactory implements Factory<Boolean> {
  private final AnalyticsModule module;

  private final Provider<Settings> settingsProvider;

  public AnalyticsModule_ProvideAnalyticsEnabledFactory(AnalyticsModule module,
      Provider<Settings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Boolean get() {
    // Settings is fetched again on every call and nothing is cached here. The flag is whatever the
    // module derives from the Settings instance supplied at that moment.
    return provideAnalyticsEnabled(module, settingsProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsEnabledFactory create(AnalyticsModule module,
      Provider<Settings> settingsProvider) {
    return new AnalyticsModule_ProvideAnalyticsEnabledFactory(module, settingsProvider);
  }

  public static boolean provideAnalyticsEnabled(AnalyticsModule instance, Settings settings) {
    return instance.provideAnalyticsEnabled(settings);
  }
}
