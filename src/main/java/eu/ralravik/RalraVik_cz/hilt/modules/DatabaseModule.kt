/*
 * Exposes the notification DAO from the database provider and builds NotificationIdProvider on
 * that same DAO instance, both as singletons.
 */
package eu.ralravik.RalraVik_cz.hilt.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import eu.ralravik.RalraVik_cz.db.DatabaseProvider
import eu.ralravik.RalraVik_cz.db.NotificationDao
import eu.ralravik.RalraVik_cz.push.NotificationIdProvider
import javax.inject.Singleton

@Suppress("unused")
@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Provides
    @Singleton
    fun provideNotificationDao(databaseProvider: DatabaseProvider) = databaseProvider.getDb().notificationsDao()

    @Provides
    @Singleton
    fun provideNotificationIdProvider(
        dao: NotificationDao,
    ): NotificationIdProvider = NotificationIdProvider(dao)
}
