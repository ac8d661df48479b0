package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveOdds;

import eu.ralravik.core.config.Config;

import xi.a_2;

public final class BookmakerChooser_Factory implements a_2 {
  private final a_2<Config> configProvider;

  public BookmakerChooser_Factory(a_2<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public BookmakerChooser get() {
    // Each call pulls a Config from the provider and builds a new BookmakerChooser. Nothing is
    // cached here.
    return newInstance(configProvider.get());
  }

  public static BookmakerChooser_Factory create(a_2<Config> configProvider) {
    return new BookmakerChooser_Factory(configProvider);
  }

  public static BookmakerChooser newInstance(Config config) {
    return new BookmakerChooser(config);
  }
}
