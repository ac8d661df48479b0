/*
 * Assembles PushNotificationSettings from four inputs: the utils.settings.Settings type, a Push
 * handle, Config and a SoundRepository. get() resolves each provider in that order and forwards
 * the values through the static provision method to SettingsModule.INSTANCE, failing on a null
 * result. The static method can also be called directly with ready-made values, skipping the
 * providers.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.core.config.Config;
import eu.ralravik.javalib.push.Push;
import eu.ralravik.notification.sound.SoundRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsModule_ProvidePushNotificationSettingsFactory implements Factory<PushNotificationSettings> {
  /**
   * Typed by the import of eu.ralravik.RalraVik_cz.utils.settings.Settings, so it matches the type
   * SettingsModule_ProvideSettingsFactory produces, not the core Settings type from
   * SettingsModule_ProvideNewSettingsFactory.
   */
  private final Provider<Settings> settingsProvider;

  private final Provider<Push> pushProvider;

  private final Provider<Config> configProvider;

  private final Provider<SoundRepository> soundRepositoryProvider;

  public SettingsModule_ProvidePushNotificationSettingsFactory(
      Provider<Settings> settingsProvider, Provider<Push> pushProvider,
      Provider<Config> configProvider, Provider<SoundRepository> soundRepositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.pushProvider = pushProvider;
    this.configProvider = configProvider;
    this.soundRepositoryProvider = soundRepositoryProvider;
  }

  @Override
  public PushNotificationSettings get() {
    return providePushNotificationSettings(settingsProvider.get(), pushProvider.get(), configProvider.get(), soundRepositoryProvider.get());
  }

  public static SettingsModule_ProvidePushNotificationSettingsFactory create(
      Provider<Settings> settingsProvider, Provider<Push> pushProvider,
      Provider<Config> configProvider, Provider<SoundRepository> soundRepositoryProvider) {
    return new SettingsModule_ProvidePushNotificationSettingsFactory(settingsProvider, pushProvider, configProvider, soundRepositoryProvider);
  }

  public static PushNotificationSettings providePushNotificationSettings(Settings settings,
      Push push, Config config, SoundRepository soundRepository) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.providePushNotificationSettings(settings, push, config, soundRepository));
  }
}
