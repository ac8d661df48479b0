package eu.ralravik.network;

import xi.a_2;

/**
 * Builds a new NetworkLogger on every get(). Nothing is cached here.
 */
public final class NetworkLogger_Factory implements a_2 {
  private final a_2<LoggingHandler> loggingHandlerProvider;

  private final a_2<CrashlyticsHandler> errorLoggingProvider;

  public NetworkLogger_Factory(a_2<LoggingHandler> loggingHandlerProvider,
      a_2<CrashlyticsHandler> errorLoggingProvider) {
    this.loggingHandlerProvider = loggingHandlerProvider;
    this.errorLoggingProvider = errorLoggingProvider;
  }

  @Override
  public NetworkLogger get() {
    // Both dependencies are fetched again on each call and passed in constructor order.
    return newInstance(loggingHandlerProvider.get(), errorLoggingProvider.get());
  }

  public static NetworkLogger_Factory create(a_2<LoggingHandler> loggingHandlerProvider,
      a_2<CrashlyticsHandler> errorLoggingProvider) {
    return new NetworkLogger_Factory(loggingHandlerProvider, errorLoggingProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static NetworkLogger newInstance(LoggingHandler loggingHandler,
      CrashlyticsHandler errorLogging) {
    return new NetworkLogger(loggingHandler, errorLogging);
  }
}
