/*
 * Produces a SimpleFetcher from a RequestExecutor via MultiPlatform.provideSimpleFetcher. The news
 * repository factory in this package also takes a RequestExecutor. Each factory resolves it
 * through its own provider, so whether the two share one executor depends on that provider.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import eu.ralravik.multiplatform.network.SimpleFetcher;
import eu.ralravik.network.multiplatform.RequestExecutor;

import javax.inject.Provider;

public final class MultiPlatform_ProvideSimpleFetcherFactory implements Factory<SimpleFetcher> {
  private final MultiPlatform module;

  private final Provider<RequestExecutor> requestExecutorProvider;

  public MultiPlatform_ProvideSimpleFetcherFactory(MultiPlatform module,
      Provider<RequestExecutor> requestExecutorProvider) {
    this.module = module;
    this.requestExecutorProvider = requestExecutorProvider;
  }

  @Override
  public SimpleFetcher get() {
    // The executor is fetched on each call, before the module builds the fetcher.
    return provideSimpleFetcher(module, requestExecutorProvider.get());
  }

  public static MultiPlatform_ProvideSimpleFetcherFactory create(MultiPlatform module,
      Provider<RequestExecutor> requestExecutorProvider) {
    return new MultiPlatform_ProvideSimpleFetcherFactory(module, requestExecutorProvider);
  }

  public static SimpleFetcher provideSimpleFetcher(MultiPlatform instance,
      RequestExecutor requestExecutor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleFetcher(requestExecutor));
  }
}
