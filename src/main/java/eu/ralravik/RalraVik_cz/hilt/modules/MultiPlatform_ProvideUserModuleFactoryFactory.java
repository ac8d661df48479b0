package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.user.DatabaseFactory;
import eu.ralravik.multiplatform.user.UserModuleFactory;
import eu.ralravik.network.multiplatform.RequestExecutor;

import nh.b_2;

import xi.a_2;

/**
 * Builds a UserModuleFactory through MultiPlatform from four dependencies. This class keeps no
 * instance, so each get() makes a new one unless a wrapper caches the factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiPlatform_ProvideUserModuleFactoryFactory implements a_2<UserModuleFactory> {
  private final MultiPlatform module;

  private final a_2<RequestExecutor> requestExecutorProvider;

  private final a_2<Config> configProvider;

  private final a_2<Dispatchers> dispatchersProvider;

  private final a_2<DatabaseFactory> databaseFactoryProvider;

  public MultiPlatform_ProvideUserModuleFactoryFactory(MultiPlatform module,
      a_2<RequestExecutor> requestExecutorProvider, a_2<Config> configProvider,
      a_2<Dispatchers> dispatchersProvider,
      a_2<DatabaseFactory> databaseFactoryProvider) {
    this.module = module;
    this.requestExecutorProvider = requestExecutorProvider;
    this.configProvider = configProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.databaseFactoryProvider = databaseFactoryProvider;
  }

  @Override
  public UserModuleFactory get() {
    // All four providers are resolved left to right before the module is called. A failure in any
    // of them means the module method never runs.
    return provideUserModuleFactory(module, requestExecutorProvider.get(), configProvider.get(), dispatchersProvider.get(), databaseFactoryProvider.get());
  }

  public static MultiPlatform_ProvideUserModuleFactoryFactory create(MultiPlatform module,
      a_2<RequestExecutor> requestExecutorProvider, a_2<Config> configProvider,
      a_2<Dispatchers> dispatchersProvider,
      a_2<DatabaseFactory> databaseFactoryProvider) {
    return new MultiPlatform_ProvideUserModuleFactoryFactory(module, requestExecutorProvider, configProvider, dispatchersProvider, databaseFactoryProvider);
  }

  public static UserModuleFactory provideUserModuleFactory(MultiPlatform instance,
      RequestExecutor requestExecutor, Config config, Dispatchers dispatchers,
      DatabaseFactory dbFactory) {
    // This static form lets callers that already hold the dependencies skip the providers. The
    // module's result goes through b_2.c before it is returned.
    return b_2.c(instance.provideUserModuleFactory(requestExecutor, config, dispatchers, dbFactory));
  }
}
