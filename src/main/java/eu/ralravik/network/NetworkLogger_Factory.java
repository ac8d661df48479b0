/*
 * Builds NetworkLogger instances for Dagger from two providers, a LoggingHandler and a
 * CrashlyticsHandler. get() pulls one value from each provider and hands them to newInstance,
 * which calls the constructor, so every get() yields a fresh NetworkLogger. create() and
 * newInstance() let callers build the factory from providers or the logger from ready values.
 */
package eu.ralravik.network;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkLogger_Factory implements Factory<NetworkLogger> {
  private final Provider<LoggingHandler> loggingHandlerProvider;

  private final Provider<CrashlyticsHandler> errorLoggingProvider;

  public NetworkLogger_Factory(Provider<LoggingHandler> loggingHandlerProvider,
      Provider<CrashlyticsHandler> errorLoggingProvider) {
    this.loggingHandlerProvider = loggingHandlerProvider;
    this.errorLoggingProvider = errorLoggingProvider;
  }

  @Override
  public NetworkLogger get() {
    // Providers are read on each call, in constructor argument order: the logging handler first,
    // then the crash handler.
    return newInstance(loggingHandlerProvider.get(), errorLoggingProvider.get());
  }

  public static NetworkLogger_Factory create(Provider<LoggingHandler> loggingHandlerProvider,
      Provider<CrashlyticsHandler> errorLoggingProvider) {
    return new NetworkLogger_Factory(loggingHandlerProvider, errorLoggingProvider);
  }

  public static NetworkLogger newInstance(LoggingHandler loggingHandler,
      CrashlyticsHandler errorLogging) {
    return new NetworkLogger(loggingHandler, errorLogging);
  }
}
