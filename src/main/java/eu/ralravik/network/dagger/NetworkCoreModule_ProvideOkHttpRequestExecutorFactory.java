/*
 * Exposes NetworkCoreModule's provideOkHttpRequestExecutor as a Dagger factory for
 * RequestExecutor. get() hands the module and the OkHttpClientFactory provider to the static
 * helper, which invokes the module method and passes the result through
 * Preconditions.checkNotNullFromProvides.
 */
package eu.ralravik.network.dagger;

import dagger.internal.Factory;
import eu.ralravik.network.OkHttpClientFactory;
import eu.ralravik.network.downloader.RequestExecutor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkCoreModule_ProvideOkHttpRequestExecutorFactory implements Factory<RequestExecutor> {
  /**
   * The module object is stored as given, so every get() calls into that same module instance.
   */
  private final NetworkCoreModule module;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public NetworkCoreModule_ProvideOkHttpRequestExecutorFactory(NetworkCoreModule module,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.module = module;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public RequestExecutor get() {
    // Passes the Provider itself rather than its get() result. The module therefore decides when, or
    // whether, an OkHttpClientFactory is built.
    return provideOkHttpRequestExecutor(module, okHttpClientFactoryProvider);
  }

  public static NetworkCoreModule_ProvideOkHttpRequestExecutorFactory create(
      NetworkCoreModule module, Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new NetworkCoreModule_ProvideOkHttpRequestExecutorFactory(module, okHttpClientFactoryProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module method returns null, so
   * this binding never resolves to null.
   */
  public static RequestExecutor provideOkHttpRequestExecutor(NetworkCoreModule instance,
      Provider<OkHttpClientFactory> okHttpClientFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpRequestExecutor(okHttpClientFactory));
  }
}
