/*
 * Creates the SettingsFiller by combining a LanguageSettingsItemProvider, a
 * PremiumFeaturesProvider and a SettingsRowItemArrowProvider with Config and Analytics. Each get()
 * resolves all five providers in constructor order and passes the values to
 * SettingsModule.INSTANCE.provideSettingsFiller. Nothing is cached in this class, so repeated
 * calls ask the module again. The static create and provideSettingsFiller mirror the constructor
 * and get() for callers that hold providers or plain values.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.view.settings.SettingsFiller;
import eu.ralravik.RalraVik_cz.view.settings.compose.PremiumFeaturesProvider;
import eu.ralravik.RalraVik_cz.view.settings.compose.SettingsRowItemArrowProvider;
import eu.ralravik.RalraVik_cz.view.settings.compose.language.LanguageSettingsItemProvider;
import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.core.analytics.Analytics;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsModule_ProvideSettingsFillerFactory implements Factory<SettingsFiller> {
  /**
   * Like the next two fields, named after the type it yields rather than with a Provider suffix;
   * each is a javax.inject Provider, unwrapped in get().
   */
  private final Provider<LanguageSettingsItemProvider> languageSettingsItemProvider;

  private final Provider<PremiumFeaturesProvider> premiumFeaturesProvider;

  private final Provider<SettingsRowItemArrowProvider> settingsRowItemArrowProvider;

  private final Provider<Config> configProvider;

  private final Provider<Analytics> analyticsProvider;

  public SettingsModule_ProvideSettingsFillerFactory(
      Provider<LanguageSettingsItemProvider> languageSettingsItemProvider,
      Provider<PremiumFeaturesProvider> premiumFeaturesProvider,
      Provider<SettingsRowItemArrowProvider> settingsRowItemArrowProvider,
      Provider<Config> configProvider, Provider<Analytics> analyticsProvider) {
    this.languageSettingsItemProvider = languageSettingsItemProvider;
    this.premiumFeaturesProvider = premiumFeaturesProvider;
    this.settingsRowItemArrowProvider = settingsRowItemArrowProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SettingsFiller get() {
    // The five get() calls run left to right, so an exception from one provider stops the later
    // ones from being resolved.
    return provideSettingsFiller(languageSettingsItemProvider.get(), premiumFeaturesProvider.get(), settingsRowItemArrowProvider.get(), configProvider.get(), analyticsProvider.get());
  }

  public static SettingsModule_ProvideSettingsFillerFactory create(
      Provider<LanguageSettingsItemProvider> languageSettingsItemProvider,
      Provider<PremiumFeaturesProvider> premiumFeaturesProvider,
      Provider<SettingsRowItemArrowProvider> settingsRowItemArrowProvider,
      Provider<Config> configProvider, Provider<Analytics> analyticsProvider) {
    return new SettingsModule_ProvideSettingsFillerFactory(languageSettingsItemProvider, premiumFeaturesProvider, settingsRowItemArrowProvider, configProvider, analyticsProvider);
  }

  public static SettingsFiller provideSettingsFiller(
      LanguageSettingsItemProvider languageSettingsItemProvider,
      PremiumFeaturesProvider premiumFeaturesProvider,
      SettingsRowItemArrowProvider settingsRowItemArrowProvider, Config config,
      Analytics analytics) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null, so
    // injection sites never receive a null SettingsFiller.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideSettingsFiller(languageSettingsItemProvider, premiumFeaturesProvider, settingsRowItemArrowProvider, config, analytics));
  }
}
