package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.time.CurrentTime;

import xi.a_2;

/**
 * Each get() reads both fields again and returns a new builder, so no builder is shared between
 * callers.
 */
public final class MyTeamEventsCountUrlBuilder_Factory implements a_2<MyTeamEventsCountUrlBuilder> {
  private final a_2<Config> configProvider;

  private final a_2<CurrentTime> currentTimeProvider;

  public MyTeamEventsCountUrlBuilder_Factory(a_2<Config> configProvider,
      a_2<CurrentTime> currentTimeProvider) {
    this.configProvider = configProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public MyTeamEventsCountUrlBuilder get() {
    return newInstance(configProvider.get(), currentTimeProvider.get());
  }

  public static MyTeamEventsCountUrlBuilder_Factory create(a_2<Config> configProvider,
      a_2<CurrentTime> currentTimeProvider) {
    return new MyTeamEventsCountUrlBuilder_Factory(configProvider, currentTimeProvider);
  }

  /**
   * Builds one directly from a config and a time source, without going through the fields.
   */
  public static MyTeamEventsCountUrlBuilder newInstance(Config config, CurrentTime currentTime) {
    return new MyTeamEventsCountUrlBuilder(config, currentTime);
  }
}
