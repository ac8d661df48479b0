/*
 * Supplies a LocalUserManager built by UserModule.provideLocalUserManager from a
 * UserDataStoresManager and a DataSyncManager. The DataSyncManager is the type
 * UserModule_ProvideDataSyncManagerFactory yields, so the two factories form a chain when wired
 * together. The constructor only stores the module and providers; nothing is resolved until get,
 * which asks each provider for a value on every call.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import eu.ralravik.RalraVik_cz.lsid.DataSyncManager;
import eu.ralravik.RalraVik_cz.lsid.LocalUserManager;
import eu.ralravik.RalraVik_cz.lsid.UserDataStoresManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideLocalUserManagerFactory implements Factory<LocalUserManager> {
    private final UserModule module;

    private final Provider<UserDataStoresManager> userDataStoresManagerProvider;

    private final Provider<DataSyncManager> dataSyncManagerProvider;

    public UserModule_ProvideLocalUserManagerFactory(UserModule module,
            Provider<UserDataStoresManager> userDataStoresManagerProvider,
            Provider<DataSyncManager> dataSyncManagerProvider) {
        this.module = module;
        this.userDataStoresManagerProvider = userDataStoresManagerProvider;
        this.dataSyncManagerProvider = dataSyncManagerProvider;
    }

    @Override
    public LocalUserManager get() {
        // The data-stores manager is resolved first, then the sync manager; an exception from
        // either provider propagates before the module method runs.
        return provideLocalUserManager(module, userDataStoresManagerProvider.get(), dataSyncManagerProvider.get());
    }

    public static UserModule_ProvideLocalUserManagerFactory create(UserModule module,
            Provider<UserDataStoresManager> userDataStoresManagerProvider,
            Provider<DataSyncManager> dataSyncManagerProvider) {
        return new UserModule_ProvideLocalUserManagerFactory(module, userDataStoresManagerProvider, dataSyncManagerProvider);
    }

    public static LocalUserManager provideLocalUserManager(UserModule instance,
            UserDataStoresManager userDataStoresManager, DataSyncManager dataSyncManager) {
        // Throws if the module returns null, so callers never receive a null manager.
        return Preconditions.checkNotNull(instance.provideLocalUserManager(userDataStoresManager, dataSyncManager));
    }
}
