package eu.ralravik.RalraVik_cz;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.config.Config;

import xi.a_2;

/**
 * Each get() builds a new MainBookmakerChangedChecker from whatever the two a_2 instances return
 * at that moment.
 */
public final class MainBookmakerChangedChecker_Factory implements a_2<MainBookmakerChangedChecker> {
  private final a_2<Config> configProvider;

  private final a_2<Dispatchers> dispatchersProvider;

  public MainBookmakerChangedChecker_Factory(a_2<Config> configProvider,
      a_2<Dispatchers> dispatchersProvider) {
    this.configProvider = configProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MainBookmakerChangedChecker get() {
    return newInstance(configProvider.get(), dispatchersProvider.get());
  }

  public static MainBookmakerChangedChecker_Factory create(a_2<Config> configProvider,
      a_2<Dispatchers> dispatchersProvider) {
    return new MainBookmakerChangedChecker_Factory(configProvider, dispatchersProvider);
  }

  /**
   * Direct constructor call for callers that already hold a Config and a Dispatchers.
   */
  public static MainBookmakerChangedChecker newInstance(Config config, Dispatchers dispatchers) {
    return new MainBookmakerChangedChecker(config, dispatchers);
  }
}
