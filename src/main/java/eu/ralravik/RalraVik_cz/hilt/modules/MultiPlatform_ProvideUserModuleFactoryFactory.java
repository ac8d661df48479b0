/*
 * Builds a UserModuleFactory by handing four dependencies to the MultiPlatform module's
 * provideUserModuleFactory method. The graph calls create once with the module and four providers,
 * then calls get each time a value is needed. get resolves every provider and passes the results
 * to the static provideUserModuleFactory, which is where the module is actually invoked. The class
 * keeps no result, so each get call runs the module method again.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.config.Config;
import eu.ralravik.multiplatform.user.DatabaseFactory;
import eu.ralravik.multiplatform.user.UserModuleFactory;
import eu.ralravik.network.multiplatform.RequestExecutor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiPlatform_ProvideUserModuleFactoryFactory implements Factory<UserModuleFactory> {
  // Module instance whose method does the building; it is fixed at construction and used by every
  // get call.
  private final MultiPlatform module;

  private final Provider<RequestExecutor> requestExecutorProvider;

  private final Provider<Config> configProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<DatabaseFactory> databaseFactoryProvider;

  public MultiPlatform_ProvideUserModuleFactoryFactory(MultiPlatform module,
      Provider<RequestExecutor> requestExecutorProvider, Provider<Config> configProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<DatabaseFactory> databaseFactoryProvider) {
    this.module = module;
    this.requestExecutorProvider = requestExecutorProvider;
    this.configProvider = configProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.databaseFactoryProvider = databaseFactoryProvider;
  }

  @Override
  public UserModuleFactory get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: request
    // executor, config, dispatchers, database factory. An exception from one of them stops the
    // later ones from being asked, and the module is then never called.
    return provideUserModuleFactory(module, requestExecutorProvider.get(), configProvider.get(), dispatchersProvider.get(), databaseFactoryProvider.get());
  }

  public static MultiPlatform_ProvideUserModuleFactoryFactory create(MultiPlatform module,
      Provider<RequestExecutor> requestExecutorProvider, Provider<Config> configProvider,
      Provider<Dispatchers> dispatchersProvider,
      Provider<DatabaseFactory> databaseFactoryProvider) {
    return new MultiPlatform_ProvideUserModuleFactoryFactory(module, requestExecutorProvider, configProvider, dispatchersProvider, databaseFactoryProvider);
  }

  public static UserModuleFactory provideUserModuleFactory(MultiPlatform instance,
      RequestExecutor requestExecutor, Config config, Dispatchers dispatchers,
      DatabaseFactory dbFactory) {
    // This static form lets callers that already hold the dependencies skip the providers. The
    // module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUserModuleFactory(requestExecutor, config, dispatchers, dbFactory));
  }
}
