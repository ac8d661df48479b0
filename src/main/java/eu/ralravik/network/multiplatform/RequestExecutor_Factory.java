/*
 * Builds RequestExecutor instances for Dagger from four providers. Each get() call asks the
 * config, dispatchers and header decorator providers for a value. It hands those values, along
 * with the OkHttpClientFactory provider itself, to the static newInstance, which calls the
 * constructor directly. create and newInstance let other code build the factory or the executor
 * without going through get().
 */
package eu.ralravik.network.multiplatform;

import dagger.internal.Factory;
import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.config.Config;
import eu.ralravik.network.OkHttpClientFactory;
import eu.ralravik.network.request.HeaderDecorator;

import javax.inject.Provider;

public final class RequestExecutor_Factory implements Factory<RequestExecutor> {
  private final Provider<Config> configProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<HeaderDecorator> headerDecoratorProvider;

  public RequestExecutor_Factory(Provider<Config> configProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<HeaderDecorator> headerDecoratorProvider) {
    this.configProvider = configProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.headerDecoratorProvider = headerDecoratorProvider;
  }

  @Override
  public RequestExecutor get() {
    // The OkHttpClientFactory provider is passed unresolved, unlike the other three, so the
    // executor decides when and how often to call get() on it. The other three are resolved once
    // per executor.
    return newInstance(configProvider.get(), dispatchersProvider.get(), okHttpClientFactoryProvider, headerDecoratorProvider.get());
  }

  public static RequestExecutor_Factory create(Provider<Config> configProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<HeaderDecorator> headerDecoratorProvider) {
    return new RequestExecutor_Factory(configProvider, dispatchersProvider, okHttpClientFactoryProvider, headerDecoratorProvider);
  }

  public static RequestExecutor newInstance(Config config, Dispatchers dispatchers,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      HeaderDecorator headerDecorator) {
    return new RequestExecutor(config, dispatchers, okHttpClientFactoryProvider, headerDecorator);
  }
}
