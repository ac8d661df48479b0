/*
 * Creates a DataSyncRepository by passing a UserModuleFactory and a UserRepository to
 * MultiPlatform.provideDataSyncRepository. Both dependencies arrive as providers and are resolved
 * only when get() runs, the UserModuleFactory first and then the UserRepository. The static method
 * can also be called directly with values in hand, and on either path a null from the module is
 * rejected.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import eu.ralravik.multiplatform.user.UserModuleFactory;
import eu.ralravik.multiplatform.user.UserRepository;
import eu.ralravik.multiplatform.user.dataSync.DataSyncRepository;

import javax.inject.Provider;

public final class MultiPlatform_ProvideDataSyncRepositoryFactory implements Factory<DataSyncRepository> {
  private final MultiPlatform module;

  private final Provider<UserModuleFactory> userModuleFactoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MultiPlatform_ProvideDataSyncRepositoryFactory(MultiPlatform module,
      Provider<UserModuleFactory> userModuleFactoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userModuleFactoryProvider = userModuleFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DataSyncRepository get() {
    // If either provider fails, the repository is not built and the exception propagates to the
    // caller of get().
    return provideDataSyncRepository(module, userModuleFactoryProvider.get(), userRepositoryProvider.get());
  }

  public static MultiPlatform_ProvideDataSyncRepositoryFactory create(MultiPlatform module,
      Provider<UserModuleFactory> userModuleFactoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MultiPlatform_ProvideDataSyncRepositoryFactory(module, userModuleFactoryProvider, userRepositoryProvider);
  }

  public static DataSyncRepository provideDataSyncRepository(MultiPlatform instance,
      UserModuleFactory userModuleFactory, UserRepository userRepository) {
    // checkNotNullFromProvides throws NullPointerException on null and otherwise returns the
    // module's object unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideDataSyncRepository(userModuleFactory, userRepository));
  }
}
