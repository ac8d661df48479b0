/*
 * Turns NetworkCoreModule.provideTrustManager() into a Dagger factory for X509TrustManager that
 * needs nothing besides the module. Each get() calls the module method again and rejects a null
 * result through checkNotNullFromProvides. Whether one trust manager is reused depends on the
 * module method or the component scope, not on this class.
 */
package eu.ralravik.network.dagger;

import dagger.internal.Factory;
import javax.net.ssl.X509TrustManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkCoreModule_ProvideTrustManagerFactory implements Factory<X509TrustManager> {
  private final NetworkCoreModule module;

  public NetworkCoreModule_ProvideTrustManagerFactory(NetworkCoreModule module) {
    this.module = module;
  }

  @Override
  public X509TrustManager get() {
    return provideTrustManager(module);
  }

  public static NetworkCoreModule_ProvideTrustManagerFactory create(NetworkCoreModule module) {
    return new NetworkCoreModule_ProvideTrustManagerFactory(module);
  }

  public static X509TrustManager provideTrustManager(NetworkCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrustManager());
  }
}
