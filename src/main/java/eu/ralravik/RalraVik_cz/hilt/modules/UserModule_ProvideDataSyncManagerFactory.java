/*
 * Supplies a DataSyncManager by resolving a DataSyncRepository and a Dispatchers and passing them
 * to UserModule.provideDataSyncManager. Instances come from create, and get asks both providers
 * again each time it runs, so whether a call yields a shared object depends on those providers and
 * on the module method. A null from the module method is turned into an exception by
 * Preconditions.checkNotNull rather than being injected.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import eu.ralravik.RalraVik_cz.lsid.DataSyncManager;
import eu.ralravik.core.Dispatchers;
import eu.ralravik.multiplatform.user.dataSync.DataSyncRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideDataSyncManagerFactory implements Factory<DataSyncManager> {
    private final UserModule module;

    private final Provider<DataSyncRepository> dataSyncRepositoryProvider;

    private final Provider<Dispatchers> dispatchersProvider;

    public UserModule_ProvideDataSyncManagerFactory(UserModule module,
            Provider<DataSyncRepository> dataSyncRepositoryProvider,
            Provider<Dispatchers> dispatchersProvider) {
        this.module = module;
        this.dataSyncRepositoryProvider = dataSyncRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public DataSyncManager get() {
        return provideDataSyncManager(module, dataSyncRepositoryProvider.get(), dispatchersProvider.get());
    }

    public static UserModule_ProvideDataSyncManagerFactory create(UserModule module,
            Provider<DataSyncRepository> dataSyncRepositoryProvider,
            Provider<Dispatchers> dispatchersProvider) {
        return new UserModule_ProvideDataSyncManagerFactory(module, dataSyncRepositoryProvider, dispatchersProvider);
    }

    public static DataSyncManager provideDataSyncManager(UserModule instance,
            DataSyncRepository dataSyncRepository, Dispatchers dispatchers) {
        // Static so that code already holding the two dependencies can build the manager without
        // the providers; the same null check applies.
        return Preconditions.checkNotNull(instance.provideDataSyncManager(dataSyncRepository, dispatchers));
    }
}
