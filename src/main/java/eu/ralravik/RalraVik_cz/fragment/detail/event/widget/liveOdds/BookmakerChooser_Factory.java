/*
 * Supplies BookmakerChooser objects to the Dagger graph. Each get call reads a Config from the
 * stored provider and passes it to newInstance, which calls the constructor, so no chooser is
 * cached or shared between calls.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveOdds;

import eu.ralravik.core.config.Config;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BookmakerChooser_Factory implements Factory<BookmakerChooser> {
  private final Provider<Config> configProvider;

  public BookmakerChooser_Factory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public BookmakerChooser get() {
    return newInstance(configProvider.get());
  }

  public static BookmakerChooser_Factory create(Provider<Config> configProvider) {
    return new BookmakerChooser_Factory(configProvider);
  }

  /**
   * Static route for callers that already hold a Config and need no provider.
   */
  public static BookmakerChooser newInstance(Config config) {
    return new BookmakerChooser(config);
  }
}
