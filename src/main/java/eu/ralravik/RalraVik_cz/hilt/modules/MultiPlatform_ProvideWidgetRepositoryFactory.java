package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider;
import eu.ralravik.network.multiplatform.RequestExecutor;

import nh.b_2;

import xi.a_2;

/**
 * Builds a WidgetRepositoryProvider through MultiPlatform from the request executor and config
 * bindings. The same pair also feeds the user module factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiPlatform_ProvideWidgetRepositoryFactory implements a_2<WidgetRepositoryProvider> {
  private final MultiPlatform module;

  private final a_2<RequestExecutor> requestExecutorProvider;

  private final a_2<Config> configProvider;

  public MultiPlatform_ProvideWidgetRepositoryFactory(MultiPlatform module,
      a_2<RequestExecutor> requestExecutorProvider, a_2<Config> configProvider) {
    this.module = module;
    this.requestExecutorProvider = requestExecutorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public WidgetRepositoryProvider get() {
    // The executor is resolved before config, matching the parameter order of
    // provideWidgetRepository. Nothing is stored, so every call yields a fresh provider.
    return provideWidgetRepository(module, requestExecutorProvider.get(), configProvider.get());
  }

  public static MultiPlatform_ProvideWidgetRepositoryFactory create(MultiPlatform module,
      a_2<RequestExecutor> requestExecutorProvider, a_2<Config> configProvider) {
    return new MultiPlatform_ProvideWidgetRepositoryFactory(module, requestExecutorProvider, configProvider);
  }

  public static WidgetRepositoryProvider provideWidgetRepository(MultiPlatform instance,
      RequestExecutor requestExecutor, Config config) {
    return b_2.c(instance.provideWidgetRepository(requestExecutor, config));
  }
}
