/*
 * Builds DetailVersionResolver instances from a DebugMode and a Config. Callers either keep a
 * factory made by create and call get, or skip providers and pass ready values to newInstance.
 */
package eu.ralravik.RalraVik_cz.fragment.detail;

import dagger.internal.Factory;
import eu.ralravik.core.config.Config;
import eu.ralravik.core.debug.DebugMode;

import javax.inject.Provider;

public final class DetailVersionResolver_Factory implements Factory<DetailVersionResolver> {
  private final Provider<DebugMode> debugModeProvider;

  private final Provider<Config> configProvider;

  public DetailVersionResolver_Factory(Provider<DebugMode> debugModeProvider,
      Provider<Config> configProvider) {
    this.debugModeProvider = debugModeProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DetailVersionResolver get() {
    // Both providers are read on every call, so each get yields a new resolver; whether two
    // resolvers share a DebugMode or Config depends on what those providers return.
    return newInstance(debugModeProvider.get(), configProvider.get());
  }

  public static DetailVersionResolver_Factory create(Provider<DebugMode> debugModeProvider,
      Provider<Config> configProvider) {
    return new DetailVersionResolver_Factory(debugModeProvider, configProvider);
  }

  public static DetailVersionResolver newInstance(DebugMode debugMode, Config config) {
    return new DetailVersionResolver(debugMode, config);
  }
}
