/*
 * Builds a CoilHttpClientFactory from three providers. On each call, get resolves the Boolean
 * flag, the DebugSSLSocketFactory and the X509TrustManager and passes them to newInstance, which
 * calls the constructor.
 */
package eu.ralravik.RalraVik_cz.net;

import dagger.internal.Factory;
import javax.inject.Provider;

import eu.ralravik.network.ssl.DebugSSLSocketFactory;

import javax.net.ssl.X509TrustManager;

public final class CoilHttpClientFactory_Factory implements Factory<CoilHttpClientFactory> {
  private final Provider<Boolean> bypassCaVerificationProvider;

  private final Provider<DebugSSLSocketFactory> debugSSLSocketFactoryProvider;

  private final Provider<X509TrustManager> trustManagerProvider;

  public CoilHttpClientFactory_Factory(Provider<Boolean> bypassCaVerificationProvider,
      Provider<DebugSSLSocketFactory> debugSSLSocketFactoryProvider,
      Provider<X509TrustManager> trustManagerProvider) {
    this.bypassCaVerificationProvider = bypassCaVerificationProvider;
    this.debugSSLSocketFactoryProvider = debugSSLSocketFactoryProvider;
    this.trustManagerProvider = trustManagerProvider;
  }

  /**
   * Each call yields a new CoilHttpClientFactory. The Boolean from its provider is unboxed on the
   * way into newInstance, so a null value throws NullPointerException.
   */
  @Override
  public CoilHttpClientFactory get() {
    return newInstance(bypassCaVerificationProvider.get(), debugSSLSocketFactoryProvider.get(), trustManagerProvider.get());
  }

  public static CoilHttpClientFactory_Factory create(
      Provider<Boolean> bypassCaVerificationProvider,
      Provider<DebugSSLSocketFactory> debugSSLSocketFactoryProvider,
      Provider<X509TrustManager> trustManagerProvider) {
    return new CoilHttpClientFactory_Factory(bypassCaVerificationProvider, debugSSLSocketFactoryProvider, trustManagerProvider);
  }

  /**
   * Takes already resolved values, so the object can be built without providers; get forwards its
   * values here in the same order.
   */
  public static CoilHttpClientFactory newInstance(boolean bypassCaVerification,
      DebugSSLSocketFactory debugSSLSocketFactory, X509TrustManager trustManager) {
    return new CoilHttpClientFactory(bypassCaVerification, debugSSLSocketFactory, trustManager);
  }
}
