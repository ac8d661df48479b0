package eu.ralravik.RalraVik_cz.mainTabs;

import eu.ralravik.core.config.Config;

import xi.a_2;

/**
 * Creates a new MainTabsProvider on each get(), reading the Config from configProvider each time.
 * No instance is shared.
 */
public final class MainTabsProvider_Factory implements a_2 {
  private final a_2<Config> configProvider;

  public MainTabsProvider_Factory(a_2<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public MainTabsProvider get() {
    return newInstance(configProvider.get());
  }

  public static MainTabsProvider_Factory create(a_2<Config> configProvider) {
    return new MainTabsProvider_Factory(configProvider);
  }

  public static MainTabsProvider newInstance(Config config) {
    return new MainTabsProvider(config);
  }
}
