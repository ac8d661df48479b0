/*
 * Supplies OkHttpClientFactory objects to Dagger by collecting seven dependencies from their
 * providers: a request-count listener, two booleans, a debug SSL socket factory, an X509 trust
 * manager, a connection-speed provider and the app Config. get() reads every provider once per
 * call and forwards the values to newInstance, which calls the OkHttpClientFactory constructor
 * directly. The factory keeps no built instance between calls.
 */
package eu.ralravik.network;

import dagger.internal.Factory;
import eu.ralravik.core.config.Config;
import eu.ralravik.network.connectivity.ConnectionSpeedProvider;
import eu.ralravik.network.ssl.DebugSSLSocketFactory;

import javax.net.ssl.X509TrustManager;

import javax.inject.Provider;

public final class OkHttpClientFactory_Factory implements Factory<OkHttpClientFactory> {
  private final Provider<RequestCountListener> requestCountListenerProvider;

  /**
   * Two Provider<Boolean> fields sit side by side and their types do not tell them apart. Their
   * order in the constructor, create() and newInstance() must stay matched, or the debug flag and
   * the CA-bypass flag swap without any compile error.
   */
  private final Provider<Boolean> isDebugProvider;

  private final Provider<Boolean> bypassCaVerificationProvider;

  private final Provider<DebugSSLSocketFactory> debugSSLSocketFactoryProvider;

  private final Provider<X509TrustManager> trustManagerProvider;

  private final Provider<ConnectionSpeedProvider> connectionSpeedProvider;

  private final Provider<Config> configProvider;

  public OkHttpClientFactory_Factory(Provider<RequestCountListener> requestCountListenerProvider,
      Provider<Boolean> isDebugProvider, Provider<Boolean> bypassCaVerificationProvider,
      Provider<DebugSSLSocketFactory> debugSSLSocketFactoryProvider,
      Provider<X509TrustManager> trustManagerProvider,
      Provider<ConnectionSpeedProvider> connectionSpeedProvider, Provider<Config> configProvider) {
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
    // Each Provider<Boolean> result is unboxed into a primitive boolean parameter of newInstance,
    // so a provider returning null would throw NullPointerException here.
    return newInstance(requestCountListenerProvider.get(), isDebugProvider.get(), bypassCaVerificationProvider.get(), debugSSLSocketFactoryProvider.get(), trustManagerProvider.get(), connectionSpeedProvider.get(), configProvider.get());
  }

  public static OkHttpClientFactory_Factory create(
      Provider<RequestCountListener> requestCountListenerProvider, Provider<Boolean> isDebugProvider,
      Provider<Boolean> bypassCaVerificationProvider,
      Provider<DebugSSLSocketFactory> debugSSLSocketFactoryProvider,
      Provider<X509TrustManager> trustManagerProvider,
      Provider<ConnectionSpeedProvider> connectionSpeedProvider, Provider<Config> configProvider) {
    return new OkHttpClientFactory_Factory(requestCountListenerProvider, isDebugProvider, bypassCaVerificationProvider, debugSSLSocketFactoryProvider, trustManagerProvider, connectionSpeedProvider, configProvider);
  }

  /**
   * Static entry point that skips providers; usable when the caller already holds all seven
   * values.
   */
  public static OkHttpClientFactory newInstance(RequestCountListener requestCountListener,
      boolean isDebug, boolean bypassCaVerification, DebugSSLSocketFactory debugSSLSocketFactory,
      X509TrustManager trustManager, ConnectionSpeedProvider connectionSpeedProvider,
      Config config) {
    return new OkHttpClientFactory(requestCountListener, isDebug, bypassCaVerification, debugSSLSocketFactory, trustManager, connectionSpeedProvider, config);
  }
}
