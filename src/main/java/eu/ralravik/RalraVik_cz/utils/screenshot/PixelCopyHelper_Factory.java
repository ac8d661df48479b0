package eu.ralravik.RalraVik_cz.utils.screenshot;

import eu.ralravik.core.logger.Logger;

import xi.a_2;

public final class PixelCopyHelper_Factory implements a_2<PixelCopyHelper> {
  private final a_2<Logger> loggerProvider;

  public PixelCopyHelper_Factory(a_2<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  /**
   * The logger is fetched on every call, and each call builds a new PixelCopyHelper.
   */
  @Override
  public PixelCopyHelper get() {
    return newInstance(loggerProvider.get());
  }

  public static PixelCopyHelper_Factory create(a_2<Logger> loggerProvider) {
    return new PixelCopyHelper_Factory(loggerProvider);
  }

  public static PixelCopyHelper newInstance(Logger logger) {
    return new PixelCopyHelper(logger);
  }
}
