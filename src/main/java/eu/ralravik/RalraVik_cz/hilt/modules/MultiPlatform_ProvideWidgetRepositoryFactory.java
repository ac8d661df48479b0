/*
 * Supplies a WidgetRepositoryProvider by passing a request executor and a config to the
 * MultiPlatform module. get resolves both providers, request executor first, and forwards the
 * values to the static provideWidgetRepository. create wires the module and the two providers
 * together, and the instance keeps only those three references.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;
import eu.ralravik.network.multiplatform.RequestExecutor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiPlatform_ProvideWidgetRepositoryFactory implements Factory<WidgetRepositoryProvider> {
  private final MultiPlatform module;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<Config> configProvider;

  public MultiPlatform_ProvideWidgetRepositoryFactory(MultiPlatform module,
      Provider<RequestExecutor> requestExecutorProvider, Provider<Config> configProvider) {
    this.module = module;
    this.requestExecutorProvider = requestExecutorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public WidgetRepositoryProvider get() {
    return provideWidgetRepository(module, requestExecutorProvider.get(), configProvider.get());
  }

  public static MultiPlatform_ProvideWidgetRepositoryFactory create(MultiPlatform module,
      Provider<RequestExecutor> requestExecutorProvider, Provider<Config> configProvider) {
    return new MultiPlatform_ProvideWidgetRepositoryFactory(module, requestExecutorProvider, configProvider);
  }

  // Callers holding both values can use this directly and skip the providers. A null from the
  // module still raises NullPointerException through checkNotNullFromProvides.
  public static WidgetRepositoryProvider provideWidgetRepository(MultiPlatform instance,
      RequestExecutor requestExecutor, Config config) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetRepository(requestExecutor, config));
  }
}
