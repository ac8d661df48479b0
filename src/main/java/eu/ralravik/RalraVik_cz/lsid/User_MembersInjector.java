/*
 * Dagger members injector that fills five fields of an existing User: translation, user
 * repository, data sync repository, dispatchers and the local user manager. The providers are kept
 * from construction; injectMembers draws one value from each and hands it to the matching static
 * inject method, which assigns the field directly. Each static method can also be called on its
 * own to set a single field.
 */
package eu.ralravik.RalraVik_cz.lsid;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.user.UserRepository;
import eu.ralravik.multiplatform.user.dataSync.DataSyncRepository;

/**
 * The static methods below write User's fields directly, so those fields must stay reachable from
 * this package and keep the names given in the field signatures.
 */
public final class User_MembersInjector implements MembersInjector<User> {
  private final Provider<Translate> translateProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DataSyncRepository> dataSyncRepositoryProvider;

  private final Provider<Dispatchers> dispatchersProvider;

  private final Provider<LocalUserManager> userManagerProvider;

  public User_MembersInjector(Provider<Translate> translateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DataSyncRepository> dataSyncRepositoryProvider, Provider<Dispatchers> dispatchersProvider,
      Provider<LocalUserManager> userManagerProvider) {
    this.translateProvider = translateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataSyncRepositoryProvider = dataSyncRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Only stores the providers; nothing is drawn from them until injectMembers runs.
   */
  public static MembersInjector<User> create(Provider<Translate> translateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DataSyncRepository> dataSyncRepositoryProvider, Provider<Dispatchers> dispatchersProvider,
      Provider<LocalUserManager> userManagerProvider) {
    return new User_MembersInjector(translateProvider, userRepositoryProvider, dataSyncRepositoryProvider, dispatchersProvider, userManagerProvider);
  }

  /**
   * Draws a value from every provider on each call, in the order translate, user repository, data
   * sync repository, dispatchers, user manager. Whether the values are new objects or shared ones
   * depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(User instance) {
    injectTranslate(instance, translateProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectDataSyncRepository(instance, dataSyncRepositoryProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Each static injector sets exactly one field; the annotation names the User field it writes.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.lsid.User.dataSyncRepository")
  public static void injectDataSyncRepository(User instance,
      DataSyncRepository dataSyncRepository) {
    instance.dataSyncRepository = dataSyncRepository;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.lsid.User.dispatchers")
  public static void injectDispatchers(User instance, Dispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.lsid.User.translate")
  public static void injectTranslate(User instance, Translate translate) {
    instance.translate = translate;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.lsid.User.userManager")
  public static void injectUserManager(User instance, LocalUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.lsid.User.userRepository")
  public static void injectUserRepository(User instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
