/*
 * Dagger factory for UserEmailManager: get takes a Settings from settingsProvider on each call, so
 * every get builds a new manager; newInstance builds one from a Settings the caller already has.
 */
package eu.ralravik.RalraVik_cz.utils;

import dagger.internal.Factory;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import javax.inject.Provider;

public final class UserEmailManager_Factory implements Factory<UserEmailManager> {
  private final Provider<Settings> settingsProvider;

  public UserEmailManager_Factory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public UserEmailManager get() {
    return newInstance(settingsProvider.get());
  }

  public static UserEmailManager_Factory create(Provider<Settings> settingsProvider) {
    return new UserEmailManager_Factory(settingsProvider);
  }

  public static UserEmailManager newInstance(Settings settings) {
    return new UserEmailManager(settings);
  }
}
