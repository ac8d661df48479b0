package eu.ralravik.network.dagger;

import eu.ralravik.network.OkHttpClientFactory;
import eu.ralravik.network.downloader.RequestExecutor;

import nh.b_2;

import xi.a_2;

public final class NetworkCoreModule_ProvideOkHttpRequestExecutorFactory implements a_2 {
  private final NetworkCoreModule module;

  private final a_2<OkHttpClientFactory> okHttpClientFactoryProvider;

  public NetworkCoreModule_ProvideOkHttpRequestExecutorFactory(NetworkCoreModule module,
      a_2<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.module = module;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public RequestExecutor get() {
    // Passes the a_2 itself rather than its get() result. The module therefore decides when, or
    // whether, an OkHttpClientFactory is built.
    return provideOkHttpRequestExecutor(module, okHttpClientFactoryProvider);
  }

  public static NetworkCoreModule_ProvideOkHttpRequestExecutorFactory create(
      NetworkCoreModule module, a_2<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new NetworkCoreModule_ProvideOkHttpRequestExecutorFactory(module, okHttpClientFactoryProvider);
  }

  /**
   * Static path. The dependency stays unresolved until the module asks for it.
   */
  public static RequestExecutor provideOkHttpRequestExecutor(NetworkCoreModule instance,
      a_2<OkHttpClientFactory> okHttpClientFactory) {
    return b_2.c(instance.provideOkHttpRequestExecutor(okHttpClientFactory));
  }
}
