/*
 * Builds EventListActivityScreenshotHandler objects for Dagger from a ScreenshotSharer provider.
 * The provider is only stored at construction; each get() asks it for a sharer and passes that to
 * newInstance, which constructs a fresh handler.
 */
package eu.ralravik.RalraVik_cz.actionBar;

import eu.ralravik.RalraVik_cz.utils.screenshot.ScreenshotSharer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventListActivityScreenshotHandler_Factory implements Factory<EventListActivityScreenshotHandler> {
  private final Provider<ScreenshotSharer> screenshotSharerProvider;

  public EventListActivityScreenshotHandler_Factory(
      Provider<ScreenshotSharer> screenshotSharerProvider) {
    this.screenshotSharerProvider = screenshotSharerProvider;
  }

  @Override
  public EventListActivityScreenshotHandler get() {
    // Two get() calls give two handlers; whether they share a sharer depends on the provider.
    return newInstance(screenshotSharerProvider.get());
  }

  public static EventListActivityScreenshotHandler_Factory create(
      Provider<ScreenshotSharer> screenshotSharerProvider) {
    // Wraps the provider without querying it.
    return new EventListActivityScreenshotHandler_Factory(screenshotSharerProvider);
  }

  public static EventListActivityScreenshotHandler newInstance(
      ScreenshotSharer screenshotSharer) {
    return new EventListActivityScreenshotHandler(screenshotSharer);
  }
}
