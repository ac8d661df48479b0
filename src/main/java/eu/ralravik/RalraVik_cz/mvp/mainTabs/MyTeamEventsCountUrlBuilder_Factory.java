/*
 * Dagger factory for MyTeamEventsCountUrlBuilder. It stores a Config provider and a CurrentTime
 * provider, and get() resolves both and hands them to newInstance, which calls the builder
 * constructor; create wires the factory from providers.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.time.CurrentTime;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyTeamEventsCountUrlBuilder_Factory implements Factory<MyTeamEventsCountUrlBuilder> {
  private final Provider<Config> configProvider;

  private final Provider<CurrentTime> currentTimeProvider;

  public MyTeamEventsCountUrlBuilder_Factory(Provider<Config> configProvider,
      Provider<CurrentTime> currentTimeProvider) {
    this.configProvider = configProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public MyTeamEventsCountUrlBuilder get() {
    // A new builder is made on every call, and the config and time values it receives are whatever
    // the providers return at that moment.
    return newInstance(configProvider.get(), currentTimeProvider.get());
  }

  public static MyTeamEventsCountUrlBuilder_Factory create(Provider<Config> configProvider,
      Provider<CurrentTime> currentTimeProvider) {
    return new MyTeamEventsCountUrlBuilder_Factory(configProvider, currentTimeProvider);
  }

  public static MyTeamEventsCountUrlBuilder newInstance(Config config, CurrentTime currentTime) {
    return new MyTeamEventsCountUrlBuilder(config, currentTime);
  }
}
