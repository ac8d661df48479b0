package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.view.settings.SettingsFiller;
import eu.ralravik.RalraVik_cz.view.settings.compose.PremiumFeaturesProvider;
import eu.ralravik.RalraVik_cz.view.settings.compose.SettingsRowItemArrowProvider;
import eu.ralravik.RalraVik_cz.view.settings.compose.language.LanguageSettingsItemProvider;
import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.core.analytics.Analytics;

import nh.b_2;

import xi.a_2;

/**
 * Collects five dependencies for SettingsFiller and passes them straight to
 * SettingsModule.INSTANCE. There is no module field, because that module is reached as a single
 * instance.
 */
public final class SettingsModule_ProvideSettingsFillerFactory implements a_2 {
  private final a_2<LanguageSettingsItemProvider> languageSettingsItemProvider;

  private final a_2<PremiumFeaturesProvider> premiumFeaturesProvider;

  private final a_2<SettingsRowItemArrowProvider> settingsRowItemArrowProvider;

  private final a_2<Config> configProvider;

  private final a_2<Analytics> analyticsProvider;

  public SettingsModule_ProvideSettingsFillerFactory(
      a_2<LanguageSettingsItemProvider> languageSettingsItemProvider,
      a_2<PremiumFeaturesProvider> premiumFeaturesProvider,
      a_2<SettingsRowItemArrowProvider> settingsRowItemArrowProvider,
      a_2<Config> configProvider, a_2<Analytics> analyticsProvider) {
    this.languageSettingsItemProvider = languageSettingsItemProvider;
    this.premiumFeaturesProvider = premiumFeaturesProvider;
    this.settingsRowItemArrowProvider = settingsRowItemArrowProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SettingsFiller get() {
    // Each get() resolves all five providers in field order before building. If any provider
    // throws, no filler is created, and nothing carries over between calls.
    return provideSettingsFiller(languageSettingsItemProvider.get(), premiumFeaturesProvider.get(), settingsRowItemArrowProvider.get(), configProvider.get(), analyticsProvider.get());
  }

  public static SettingsModule_ProvideSettingsFillerFactory create(
      a_2<LanguageSettingsItemProvider> languageSettingsItemProvider,
      a_2<PremiumFeaturesProvider> premiumFeaturesProvider,
      a_2<SettingsRowItemArrowProvider> settingsRowItemArrowProvider,
      a_2<Config> configProvider, a_2<Analytics> analyticsProvider) {
    return new SettingsModule_ProvideSettingsFillerFactory(languageSettingsItemProvider, premiumFeaturesProvider, settingsRowItemArrowProvider, configProvider, analyticsProvider);
  }

  /**
   * Static form for callers that already hold the five values. Argument order must follow
   * SettingsModule.provideSettingsFiller exactly.
   */
  public static SettingsFiller provideSettingsFiller(
      LanguageSettingsItemProvider languageSettingsItemProvider,
      PremiumFeaturesProvider premiumFeaturesProvider,
      SettingsRowItemArrowProvider settingsRowItemArrowProvider, Config config,
      Analytics analytics) {
    return b_2.c(SettingsModule.INSTANCE.provideSettingsFiller(languageSettingsItemProvider, premiumFeaturesProvider, settingsRowItemArrowProvider, config, analytics));
  }
}
