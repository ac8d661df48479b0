/*
 * Supplies LocalUserManager instances to Dagger. The factory holds providers for the user data
 * stores manager and the data sync manager. Each get call pulls a value from both providers and
 * passes them to the constructor through newInstance. The static create builds the factory from
 * two providers, and the static newInstance builds a LocalUserManager directly from two ready
 * objects.
 */
package eu.ralravik.RalraVik_cz.lsid;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocalUserManager_Factory implements Factory<LocalUserManager> {
  private final Provider<UserDataStoresManager> userDataStoresManagerProvider;

  private final Provider<DataSyncManager> dataSyncManagerProvider;

  public LocalUserManager_Factory(Provider<UserDataStoresManager> userDataStoresManagerProvider,
      Provider<DataSyncManager> dataSyncManagerProvider) {
    this.userDataStoresManagerProvider = userDataStoresManagerProvider;
    this.dataSyncManagerProvider = dataSyncManagerProvider;
  }

  @Override
  public LocalUserManager get() {
    return newInstance(userDataStoresManagerProvider.get(), dataSyncManagerProvider.get());
  }

  public static LocalUserManager_Factory create(
      Provider<UserDataStoresManager> userDataStoresManagerProvider,
      Provider<DataSyncManager> dataSyncManagerProvider) {
    return new LocalUserManager_Factory(userDataStoresManagerProvider, dataSyncManagerProvider);
  }

  public static LocalUserManager newInstance(UserDataStoresManager userDataStoresManager,
      DataSyncManager dataSyncManager) {
    return new LocalUserManager(userDataStoresManager, dataSyncManager);
  }
}
