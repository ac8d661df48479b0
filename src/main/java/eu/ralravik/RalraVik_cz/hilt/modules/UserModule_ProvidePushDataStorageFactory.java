/*
 * Supplies a DataStorage by passing an Android Context to UserModule.providePushDataStorage.
 * DataStorage is the type the LsNp user and token manager factories in this package take as input.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import android.content.Context;

import eu.ralravik.RalraVik_cz.storage.DataStorage;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidePushDataStorageFactory implements Factory<DataStorage> {
    private final UserModule module;

    private final Provider<Context> contextProvider;

    public UserModule_ProvidePushDataStorageFactory(UserModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DataStorage get() {
        // The Context is fetched from its provider on each call, so the factory itself holds no
        // Context reference between calls.
        return providePushDataStorage(module, contextProvider.get());
    }

    public static UserModule_ProvidePushDataStorageFactory create(UserModule module,
            Provider<Context> contextProvider) {
        return new UserModule_ProvidePushDataStorageFactory(module, contextProvider);
    }

    public static DataStorage providePushDataStorage(UserModule instance, Context contextProvider) {
        return Preconditions.checkNotNull(instance.providePushDataStorage(contextProvider));
    }
}
