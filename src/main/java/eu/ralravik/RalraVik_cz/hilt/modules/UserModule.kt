/*
 * Binds the user and push-token objects for Hilt. Both the push-library user and the token manager
 * get a DataStorage marked @PushStorage, built with the same name and context, so they work on the
 * same named storage. The LsIdUser and LsNpUser qualifiers keep the app's User apart from the push
 * library's User. Account, DataSyncManager and LocalUserManager form the account and data-sync
 * chain, and of these only LocalUserManager is a singleton.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import android.content.Context
import android.os.Build
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import eu.ralravik.RalraVik_cz.hilt.qualifiers.LsIdUser
import eu.ralravik.RalraVik_cz.hilt.qualifiers.LsNpUser
import eu.ralravik.RalraVik_cz.hilt.qualifiers.PushStorage
import eu.ralravik.RalraVik_cz.hilt.qualifiers.PushWrapperQualifier
import eu.ralravik.RalraVik_cz.hilt.qualifiers.SubscriberInterceptorQualiferier
import eu.ralravik.RalraVik_cz.lsid.Account
import eu.ralravik.RalraVik_cz.lsid.DataSyncManager
import eu.ralravik.RalraVik_cz.lsid.LocalUserManager
import eu.ralravik.RalraVik_cz.lsid.User
import eu.ralravik.RalraVik_cz.lsid.UserDataStoresManager
import eu.ralravik.RalraVik_cz.push.UserDataStorage
import eu.ralravik.RalraVik_cz.push.UserTokenDataStorage
import eu.ralravik.RalraVik_cz.storage.DataStorage
import eu.ralravik.core.config.Config
import eu.ralravik.javalib.push.ChannelNamespaceValidator
import eu.ralravik.javalib.push.Push
import eu.ralravik.javalib.push.Subscriber
import eu.ralravik.javalib.push.TokenLoader
import eu.ralravik.javalib.push.UserImpl
import eu.ralravik.javalib.push.UserTokenManager
import eu.ralravik.javalib.push.UserTokenManagerImpl
import eu.ralravik.multiplatform.user.UserRepository
import eu.ralravik.multiplatform.user.dataSync.DataSyncRepository
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class UserModule {

    @Provides
    @PushStorage
    fun providePushDataStorage(@ApplicationContext context: Context): DataStorage {
        // Unscoped, so each injection creates a new DataStorage object with this name and the
        // application context.
        return DataStorage("pushUserStorrage", context)
    }

    @Provides
    @LsIdUser
    fun provideLsIdUser(@PushWrapperQualifier push: Push, config: Config): User {
        return User(push, config)
    }

    @Provides
    @LsNpUser
    fun provideLsNpUser(@PushStorage dataStorage: DataStorage, config: Config): eu.ralravik.javalib.push.User {
        // The push-library user saves through UserDataStorage over the push storage. Its channels
        // are checked by a validator built from the project's lsidNamespace and the "LSID" label.
        return UserImpl(
            UserDataStorage(
                dataStorage,
                ChannelNamespaceValidator(config.project.lsidNamespace, "LSID")
            )
        )
    }

    @Provides
    fun provideUserTokenManager(
        @PushStorage dataStorage: DataStorage,
        tokenLoader: TokenLoader,
        @SubscriberInterceptorQualiferier subscriber: Subscriber,
        config: Config
    ): UserTokenManager {
        // Besides the token loader and the interceptor-qualified subscriber, the manager gets the
        // OS build's incremental string and the app's git version from config.
        return UserTokenManagerImpl(
            UserTokenDataStorage(dataStorage),
            Build.VERSION.INCREMENTAL,
            config.project.appGitVersion,
            tokenLoader,
            subscriber
        )
    }

    @Provides
    fun provideAccount(userRepository: UserRepository, dispatchers: eu.ralravik.core.Dispatchers): Account {
        // Account takes only the main dispatcher from Dispatchers, so its coroutines start on the
        // main thread.
        return Account(userRepository, dispatchers.main)
    }

    @Provides
    fun provideDataSyncManager(dataSyncRepository: DataSyncRepository, dispatchers: eu.ralravik.core.Dispatchers): DataSyncManager {
        // Unscoped: the singleton LocalUserManager keeps the instance it receives, but any other
        // injection point gets a separate manager with its own handler map and sync.
        return DataSyncManager(dataSyncRepository, dispatchers)
    }

    /**
     * One manager for the process: the favourites' handlers register with it and the data sync runs on its stores.
     */
    @Provides
    @Singleton
    fun provideLocalUserManager(
        userDataStoresManager: UserDataStoresManager,
        dataSyncManager: DataSyncManager
    ): LocalUserManager {
        return LocalUserManager(userDataStoresManager, dataSyncManager)
    }
}
