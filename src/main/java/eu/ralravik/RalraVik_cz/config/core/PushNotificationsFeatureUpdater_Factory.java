/*
 * Dagger factory that assembles a PushNotificationsFeatureUpdater from three providers: the
 * config, the push notification settings and a set of sports. create only stores the providers;
 * none is queried until get runs. Each get call queries all three providers, left to right in
 * constructor order, and hands the results to newInstance, which builds a new updater every time.
 */
package eu.ralravik.RalraVik_cz.config.core;

import dagger.internal.Factory;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.data.pushNotificationSettings.PushNotificationSettings;
import eu.ralravik.RalraVik_cz.sportList.Sport;

import java.util.Set;

public final class PushNotificationsFeatureUpdater_Factory implements Factory<PushNotificationsFeatureUpdater> {
  private final Provider<eu.ralravik.core.config.Config> configProvider;

  private final Provider<PushNotificationSettings> pushNotificationSettingsProvider;

  private final Provider<Set<Sport>> sportsProvider;

  public PushNotificationsFeatureUpdater_Factory(Provider<eu.ralravik.core.config.Config> configProvider,
      Provider<PushNotificationSettings> pushNotificationSettingsProvider,
      Provider<Set<Sport>> sportsProvider) {
    this.configProvider = configProvider;
    this.pushNotificationSettingsProvider = pushNotificationSettingsProvider;
    this.sportsProvider = sportsProvider;
  }

  @Override
  public PushNotificationsFeatureUpdater get() {
    return newInstance(configProvider.get(), pushNotificationSettingsProvider.get(), sportsProvider.get());
  }

  public static PushNotificationsFeatureUpdater_Factory create(Provider<eu.ralravik.core.config.Config> configProvider,
      Provider<PushNotificationSettings> pushNotificationSettingsProvider,
      Provider<Set<Sport>> sportsProvider) {
    return new PushNotificationsFeatureUpdater_Factory(configProvider, pushNotificationSettingsProvider, sportsProvider);
  }

  /**
   * Usable without providers, when the config, the settings and the sport set are already at hand.
   */
  public static PushNotificationsFeatureUpdater newInstance(eu.ralravik.core.config.Config config,
      PushNotificationSettings pushNotificationSettings, Set<Sport> sports) {
    return new PushNotificationsFeatureUpdater(config, pushNotificationSettings, sports);
  }
}
