package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.core.config.Config;
import eu.ralravik.javalib.push.Push;
import eu.ralravik.notification.sound.SoundRepository;

import nh.b_2;

import xi.a_2;

/**
 * Depends on the utils.settings.Settings type, which is the type
 * SettingsModule_ProvideSettingsFactory returns. It is not the core Settings from
 * SettingsModule_ProvideNewSettingsFactory.
 */
public final class SettingsModule_ProvidePushNotificationSettingsFactory implements a_2 {
  private final a_2<Settings> settingsProvider;

  private final a_2<Push> pushProvider;

  private final a_2<Config> configProvider;

  private final a_2<SoundRepository> soundRepositoryProvider;

  public SettingsModule_ProvidePushNotificationSettingsFactory(
      a_2<Settings> settingsProvider, a_2<Push> pushProvider,
      a_2<Config> configProvider, a_2<SoundRepository> soundRepositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.pushProvider = pushProvider;
    this.configProvider = configProvider;
    this.soundRepositoryProvider = soundRepositoryProvider;
  }

  @Override
  public PushNotificationSettings get() {
    // Resolves all four providers on each call, so push settings are rebuilt from current values
    // every time this get() runs.
    return providePushNotificationSettings(settingsProvider.get(), pushProvider.get(), configProvider.get(), soundRepositoryProvider.get());
  }

  public static SettingsModule_ProvidePushNotificationSettingsFactory create(
      a_2<Settings> settingsProvider, a_2<Push> pushProvider,
      a_2<Config> configProvider, a_2<SoundRepository> soundRepositoryProvider) {
    return new SettingsModule_ProvidePushNotificationSettingsFactory(settingsProvider, pushProvider, configProvider, soundRepositoryProvider);
  }

  public static PushNotificationSettings providePushNotificationSettings(Settings settings,
      Push push, Config config, SoundRepository soundRepository) {
    return b_2.c(SettingsModule.INSTANCE.providePushNotificationSettings(settings, push, config, soundRepository));
  }
}
