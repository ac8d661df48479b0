package eu.ralravik.RalraVik_cz.utils.screenshot;

import xi.a_2;

public final class ScreenshotCreator_Factory implements a_2<ScreenshotCreator> {
  private final a_2<PixelCopyHelper> pixelCopyHelperProvider;

  public ScreenshotCreator_Factory(a_2<PixelCopyHelper> pixelCopyHelperProvider) {
    this.pixelCopyHelperProvider = pixelCopyHelperProvider;
  }

  /**
   * Each call creates a new ScreenshotCreator with a helper freshly obtained from its provider;
   * nothing is cached here.
   */
  @Override
  public ScreenshotCreator get() {
    return newInstance(pixelCopyHelperProvider.get());
  }

  public static ScreenshotCreator_Factory create(a_2<PixelCopyHelper> pixelCopyHelperProvider) {
    return new ScreenshotCreator_Factory(pixelCopyHelperProvider);
  }

  public static ScreenshotCreator newInstance(PixelCopyHelper pixelCopyHelper) {
    return new ScreenshotCreator(pixelCopyHelper);
  }
}
