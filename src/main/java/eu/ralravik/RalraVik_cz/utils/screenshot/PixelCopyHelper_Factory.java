/*
 * Dagger factory that builds a PixelCopyHelper with a Logger. get pulls the Logger from its
 * provider on every call, while create only stores the provider and builds nothing yet.
 */
package eu.ralravik.RalraVik_cz.utils.screenshot;

import dagger.internal.Factory;
import javax.inject.Provider;

import eu.ralravik.core.logger.Logger;

public final class PixelCopyHelper_Factory implements Factory<PixelCopyHelper> {
  private final Provider<Logger> loggerProvider;

  public PixelCopyHelper_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PixelCopyHelper get() {
    return newInstance(loggerProvider.get());
  }

  public static PixelCopyHelper_Factory create(Provider<Logger> loggerProvider) {
    return new PixelCopyHelper_Factory(loggerProvider);
  }

  public static PixelCopyHelper newInstance(Logger logger) {
    return new PixelCopyHelper(logger);
  }
}
