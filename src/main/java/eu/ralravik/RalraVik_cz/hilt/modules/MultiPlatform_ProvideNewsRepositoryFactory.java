/*
 * Builds a NewsRepositoryProvider from a RequestExecutor and a Config through
 * MultiPlatform.provideNewsRepository. The factory is named for the repository, but the object it
 * returns is of type NewsRepositoryProvider. Each get() resolves the executor first and the config
 * second, then passes both along.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.repository.NewsRepositoryProvider;
import eu.ralravik.network.multiplatform.RequestExecutor;

import javax.inject.Provider;

public final class MultiPlatform_ProvideNewsRepositoryFactory implements Factory<NewsRepositoryProvider> {
  private final MultiPlatform module;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<Config> configProvider;

  public MultiPlatform_ProvideNewsRepositoryFactory(MultiPlatform module,
      Provider<RequestExecutor> requestExecutorProvider, Provider<Config> configProvider) {
    this.module = module;
    this.requestExecutorProvider = requestExecutorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public NewsRepositoryProvider get() {
    // Both providers are consulted on every call, and a failure in the first stops the second from
    // being asked.
    return provideNewsRepository(module, requestExecutorProvider.get(), configProvider.get());
  }

  public static MultiPlatform_ProvideNewsRepositoryFactory create(MultiPlatform module,
      Provider<RequestExecutor> requestExecutorProvider, Provider<Config> configProvider) {
    return new MultiPlatform_ProvideNewsRepositoryFactory(module, requestExecutorProvider, configProvider);
  }

  public static NewsRepositoryProvider provideNewsRepository(MultiPlatform instance,
      RequestExecutor requestExecutor, Config config) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsRepository(requestExecutor, config));
  }
}
