/*
 * Dagger factory that builds a ScreenshotCreator around a PixelCopyHelper taken from a provider.
 */
package eu.ralravik.RalraVik_cz.utils.screenshot;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenshotCreator_Factory implements Factory<ScreenshotCreator> {
  private final Provider<PixelCopyHelper> pixelCopyHelperProvider;

  public ScreenshotCreator_Factory(Provider<PixelCopyHelper> pixelCopyHelperProvider) {
    this.pixelCopyHelperProvider = pixelCopyHelperProvider;
  }

  @Override
  public ScreenshotCreator get() {
    return newInstance(pixelCopyHelperProvider.get());
  }

  public static ScreenshotCreator_Factory create(Provider<PixelCopyHelper> pixelCopyHelperProvider) {
    return new ScreenshotCreator_Factory(pixelCopyHelperProvider);
  }

  public static ScreenshotCreator newInstance(PixelCopyHelper pixelCopyHelper) {
    return new ScreenshotCreator(pixelCopyHelper);
  }
}
