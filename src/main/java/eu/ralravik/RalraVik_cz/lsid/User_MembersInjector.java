package eu.ralravik.RalraVik_cz.lsid;

import ch.a_2;

import eu.ralravik.core.Dispatchers;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.user.UserRepository;
import eu.ralravik.multiplatform.user.dataSync.DataSyncRepository;

/**
 * Assigns five fields of an existing User directly, so those fields must stay reachable from this
 * package.
 */
public final class User_MembersInjector implements a_2<User> {
  private final xi.a_2<Translate> translateProvider;

  private final xi.a_2<UserRepository> userRepositoryProvider;

  private final xi.a_2<DataSyncRepository> dataSyncRepositoryProvider;

  private final xi.a_2<Dispatchers> dispatchersProvider;

  private final xi.a_2<LocalUserManager> userManagerProvider;

  public User_MembersInjector(xi.a_2<Translate> translateProvider,
      xi.a_2<UserRepository> userRepositoryProvider,
      xi.a_2<DataSyncRepository> dataSyncRepositoryProvider, xi.a_2<Dispatchers> dispatchersProvider,
      xi.a_2<LocalUserManager> userManagerProvider) {
    this.translateProvider = translateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dataSyncRepositoryProvider = dataSyncRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static a_2<User> create(xi.a_2<Translate> translateProvider,
      xi.a_2<UserRepository> userRepositoryProvider,
      xi.a_2<DataSyncRepository> dataSyncRepositoryProvider, xi.a_2<Dispatchers> dispatchersProvider,
      xi.a_2<LocalUserManager> userManagerProvider) {
    return new User_MembersInjector(translateProvider, userRepositoryProvider, dataSyncRepositoryProvider, dispatchersProvider, userManagerProvider);
  }

  /**
   * Every provider is queried again on each call. Injecting the same User twice overwrites all
   * five fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(User instance) {
    // Each assignment stands alone, so the order of these five steps does not matter.
    injectTranslate(instance, translateProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectDataSyncRepository(instance, dataSyncRepositoryProvider.get());
    injectDispatchers(instance, dispatchersProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * These static setters let a caller set one field with a ready value, without going through a
   * provider.
   */
  public static void injectDataSyncRepository(User instance,
      DataSyncRepository dataSyncRepository) {
    instance.dataSyncRepository = dataSyncRepository;
  }

  public static void injectDispatchers(User instance, Dispatchers dispatchers) {
    instance.dispatchers = dispatchers;
  }

  public static void injectTranslate(User instance, Translate translate) {
    instance.translate = translate;
  }

  public static void injectUserManager(User instance, LocalUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserRepository(User instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
