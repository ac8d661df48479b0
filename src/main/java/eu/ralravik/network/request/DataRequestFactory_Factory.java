/*
 * Supplies DataRequestFactory instances: get() resolves the Config and HeaderDecorator providers
 * and passes both to newInstance, which calls the constructor, while create wraps a pair of
 * providers in a new factory.
 */
package eu.ralravik.network.request;

import dagger.internal.Factory;
import eu.ralravik.core.config.Config;

import javax.inject.Provider;

public final class DataRequestFactory_Factory implements Factory<DataRequestFactory> {
  private final Provider<Config> configProvider;

  private final Provider<HeaderDecorator> headerDecoratorProvider;

  public DataRequestFactory_Factory(Provider<Config> configProvider,
      Provider<HeaderDecorator> headerDecoratorProvider) {
    this.configProvider = configProvider;
    this.headerDecoratorProvider = headerDecoratorProvider;
  }

  @Override
  public DataRequestFactory get() {
    // Both providers are resolved on each call, so every get() builds a new DataRequestFactory
    // from whatever the providers return at that moment.
    return newInstance(configProvider.get(), headerDecoratorProvider.get());
  }

  public static DataRequestFactory_Factory create(Provider<Config> configProvider,
      Provider<HeaderDecorator> headerDecoratorProvider) {
    return new DataRequestFactory_Factory(configProvider, headerDecoratorProvider);
  }

  public static DataRequestFactory newInstance(Config config, HeaderDecorator headerDecorator) {
    return new DataRequestFactory(config, headerDecorator);
  }
}
