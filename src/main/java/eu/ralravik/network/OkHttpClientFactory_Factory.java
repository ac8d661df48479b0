package eu.ralravik.network;

import eu.ralravik.core.config.Config;
import eu.ralravik.network.connectivity.ConnectionSpeedProvider;
import eu.ralravik.network.ssl.DebugSSLSocketFactory;

import javax.net.ssl.X509TrustManager;

import xi.a_2;

/**
 * Assembles OkHttpClientFactory from seven dependencies. Each get() fetches all of them again and
 * builds a fresh instance.
 */
public final class OkHttpClientFactory_Factory implements a_2 {
  private final a_2<RequestCountListener> requestCountListenerProvider;

  /**
   * Both flags are Boolean here but boolean in newInstance, so a null value throws
   * NullPointerException when get() unboxes it.
   */
  private final a_2<Boolean> isDebugProvider;

  private final a_2<Boolean> bypassCaVerificationProvider;

  private final a_2<DebugSSLSocketFactory> debugSSLSocketFactoryProvider;

  private final a_2<X509TrustManager> trustManagerProvider;

  private final a_2<ConnectionSpeedProvider> connectionSpeedProvider;

  private final a_2<Config> configProvider;

  public OkHttpClientFactory_Factory(a_2<RequestCountListener> requestCountListenerProvider,
      a_2<Boolean> isDebugProvider, a_2<Boolean> bypassCaVerificationProvider,
      a_2<DebugSSLSocketFactory> debugSSLSocketFactoryProvider,
      a_2<X509TrustManager> trustManagerProvider,
      a_2<ConnectionSpeedProvider> connectionSpeedProvider, a_2<Config> configProvider) {
    this.requestCountListenerProvider = requestCountListenerProvider;
    this.isDebugProvider = isDebugProvider;
    this.bypassCaVerificationProvider = bypassCaVerificationProvider;
    this.debugSSLSocketFactoryProvider = debugSSLSocketFactoryProvider;
    this.trustManagerProvider = trustManagerProvider;
    this.connectionSpeedProvider = connectionSpeedProvider;
    this.configProvider = configProvider;
  }

  @Override
  public OkHttpClientFactory get() {
    // The order must match newInstance exactly. isDebug and bypassCaVerification share a type, so
    // swapping them still compiles.
    return newInstance(requestCountListenerProvider.get(), isDebugProvider.get(), bypassCaVerificationProvider.get(), debugSSLSocketFactoryProvider.get(), trustManagerProvider.get(), connectionSpeedProvider.get(), configProvider.get());
  }

  public static OkHttpClientFactory_Factory create(
      a_2<RequestCountListener> requestCountListenerProvider, a_2<Boolean> isDebugProvider,
      a_2<Boolean> bypassCaVerificationProvider,
      a_2<DebugSSLSocketFactory> debugSSLSocketFactoryProvider,
      a_2<X509TrustManager> trustManagerProvider,
      a_2<ConnectionSpeedProvider> connectionSpeedProvider, a_2<Config> configProvider) {
    return new OkHttpClientFactory_Factory(requestCountListenerProvider, isDebugProvider, bypassCaVerificationProvider, debugSSLSocketFactoryProvider, trustManagerProvider, connectionSpeedProvider, configProvider);
  }

  /**
   * Static constructor path for callers that already hold the values. The argument order mirrors
   * the OkHttpClientFactory constructor.
   */
  public static OkHttpClientFactory newInstance(RequestCountListener requestCountListener,
      boolean isDebug, boolean bypassCaVerification, DebugSSLSocketFactory debugSSLSocketFactory,
      X509TrustManager trustManager, ConnectionSpeedProvider connectionSpeedProvider,
      Config config) {
    return new OkHttpClientFactory(requestCountListener, isDebug, bypassCaVerification, debugSSLSocketFactory, trustManager, connectionSpeedProvider, config);
  }
}
