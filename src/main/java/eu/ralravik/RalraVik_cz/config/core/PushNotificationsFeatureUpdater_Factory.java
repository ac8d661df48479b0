package eu.ralravik.RalraVik_cz.config.core;

import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.sportList.Sport;

import java.util.Set;

import xi.a_2;

public final class PushNotificationsFeatureUpdater_Factory implements a_2<PushNotificationsFeatureUpdater> {
  private final a_2<eu.ralravik.core.config.Config> configProvider;

  private final a_2<PushNotificationSettings> pushNotificationSettingsProvider;

  private final a_2<Set<Sport>> sportsProvider;

  public PushNotificationsFeatureUpdater_Factory(a_2<eu.ralravik.core.config.Config> configProvider,
      a_2<PushNotificationSettings> pushNotificationSettingsProvider,
      a_2<Set<Sport>> sportsProvider) {
    this.configProvider = configProvider;
    this.pushNotificationSettingsProvider = pushNotificationSettingsProvider;
    this.sportsProvider = sportsProvider;
  }

  @Override
  public PushNotificationsFeatureUpdater get() {
    // Every call pulls all three providers again and constructs a new updater; no instance is
    // reused.
    return newInstance(configProvider.get(), pushNotificationSettingsProvider.get(), sportsProvider.get());
  }

  public static PushNotificationsFeatureUpdater_Factory create(a_2<eu.ralravik.core.config.Config> configProvider,
      a_2<PushNotificationSettings> pushNotificationSettingsProvider,
      a_2<Set<Sport>> sportsProvider) {
    return new PushNotificationsFeatureUpdater_Factory(configProvider, pushNotificationSettingsProvider, sportsProvider);
  }

  /**
   * Takes already resolved config, settings and sport set, so no provider is consulted.
   */
  public static PushNotificationsFeatureUpdater newInstance(eu.ralravik.core.config.Config config,
      PushNotificationSettings pushNotificationSettings, Set<Sport> sports) {
    return new PushNotificationsFeatureUpdater(config, pushNotificationSettings, sports);
  }
}
