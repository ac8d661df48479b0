/*
 * Produces a UserRepository from a UserModuleFactory through the MultiPlatform module. Each get
 * call resolves the factory from its provider and passes it to the static provideUserRepository.
 * Nothing is cached here, so each get call reaches the module again.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.multiplatform.user.UserModuleFactory;
import eu.ralravik.multiplatform.user.UserRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiPlatform_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final MultiPlatform module;

  private final Provider<UserModuleFactory> userModuleFactoryProvider;

  public MultiPlatform_ProvideUserRepositoryFactory(MultiPlatform module,
      Provider<UserModuleFactory> userModuleFactoryProvider) {
    this.module = module;
    this.userModuleFactoryProvider = userModuleFactoryProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module, userModuleFactoryProvider.get());
  }

  public static MultiPlatform_ProvideUserRepositoryFactory create(MultiPlatform module,
      Provider<UserModuleFactory> userModuleFactoryProvider) {
    return new MultiPlatform_ProvideUserRepositoryFactory(module, userModuleFactoryProvider);
  }

  // A null return from the module method makes checkNotNullFromProvides throw
  // NullPointerException, so null is never handed to the injection site.
  public static UserRepository provideUserRepository(MultiPlatform instance,
      UserModuleFactory userModuleFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(userModuleFactory));
  }
}
