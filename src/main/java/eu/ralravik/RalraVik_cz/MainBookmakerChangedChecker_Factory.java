/*
 * Wraps the MainBookmakerChangedChecker constructor so the object can be created either through
 * get() on a factory instance or directly through newInstance with ready values.
 */
package eu.ralravik.RalraVik_cz;

import dagger.internal.Factory;
import javax.inject.Provider;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.config.Config;

/**
 * Each get() builds a new MainBookmakerChangedChecker from whatever the two Provider instances return
 * at that moment.
 */
public final class MainBookmakerChangedChecker_Factory implements Factory<MainBookmakerChangedChecker> {
  private final Provider<Config> configProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  public MainBookmakerChangedChecker_Factory(Provider<Config> configProvider,
      Provider<Dispatchers> dispatchersProvider) {
    this.configProvider = configProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MainBookmakerChangedChecker get() {
    // Reads the config provider first and then the dispatchers provider, and passes both values on
    // to newInstance.
    return newInstance(configProvider.get(), dispatchersProvider.get());
  }

  /**
   * Only stores the two providers. Neither one is called until get() runs.
   */
  public static MainBookmakerChangedChecker_Factory create(Provider<Config> configProvider,
      Provider<Dispatchers> dispatchersProvider) {
    return new MainBookmakerChangedChecker_Factory(configProvider, dispatchersProvider);
  }

  /**
   * Takes plain values instead of providers, so no provider is called here.
   */
  public static MainBookmakerChangedChecker newInstance(Config config, Dispatchers dispatchers) {
    return new MainBookmakerChangedChecker(config, dispatchers);
  }
}
