/*
 * Dagger factory that builds a MainTabsProvider from the Config supplied by its provider. get()
 * reads the provider each time and calls newInstance, so each call yields a new MainTabsProvider;
 * create only wraps the provider without reading it.
 */
package eu.ralravik.RalraVik_cz.mainTabs;

import dagger.internal.Factory;
import javax.inject.Provider;

import eu.ralravik.core.config.Config;

public final class MainTabsProvider_Factory implements Factory<MainTabsProvider> {
  private final Provider<Config> configProvider;

  public MainTabsProvider_Factory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public MainTabsProvider get() {
    return newInstance(configProvider.get());
  }

  public static MainTabsProvider_Factory create(Provider<Config> configProvider) {
    return new MainTabsProvider_Factory(configProvider);
  }

  public static MainTabsProvider newInstance(Config config) {
    return new MainTabsProvider(config);
  }
}
