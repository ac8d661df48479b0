/*
 * Dagger factory that builds a league page action bar presenter factory from a provider of the
 * event list screenshot handler. get asks the provider for a handler on every call and passes it
 * to newInstance, so each call builds a new object. create only wraps the provider and builds
 * nothing until get runs.
 */
package eu.ralravik.RalraVik_cz.mvp.league.page.view;

import eu.ralravik.RalraVik_cz.actionBar.EventListActivityScreenshotHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LeaguePageActionBarPresenterFactory_Factory implements Factory<LeaguePageActionBarPresenterFactory> {
  private final Provider<EventListActivityScreenshotHandler> eventListActivityScreenshotHandlerProvider;

  public LeaguePageActionBarPresenterFactory_Factory(
      Provider<EventListActivityScreenshotHandler> eventListActivityScreenshotHandlerProvider) {
    this.eventListActivityScreenshotHandlerProvider = eventListActivityScreenshotHandlerProvider;
  }

  @Override
  public LeaguePageActionBarPresenterFactory get() {
    // The handler is fetched when get runs, not at construction, so how often a new one is made
    // depends on the provider's binding.
    return newInstance(eventListActivityScreenshotHandlerProvider.get());
  }

  public static LeaguePageActionBarPresenterFactory_Factory create(
      Provider<EventListActivityScreenshotHandler> eventListActivityScreenshotHandlerProvider) {
    return new LeaguePageActionBarPresenterFactory_Factory(eventListActivityScreenshotHandlerProvider);
  }

  public static LeaguePageActionBarPresenterFactory newInstance(
      EventListActivityScreenshotHandler eventListActivityScreenshotHandler) {
    return new LeaguePageActionBarPresenterFactory(eventListActivityScreenshotHandler);
  }
}
