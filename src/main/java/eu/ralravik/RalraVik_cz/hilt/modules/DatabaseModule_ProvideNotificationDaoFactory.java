/*
 * Obtains a NotificationDao by resolving a DatabaseProvider and handing it to
 * DatabaseModule.provideNotificationDao. The DatabaseProvider is requested inside get(), so
 * building this factory does not touch the database provider.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import eu.ralravik.RalraVik_cz.db.DatabaseProvider;
import eu.ralravik.RalraVik_cz.db.NotificationDao;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideNotificationDaoFactory implements Factory<NotificationDao> {
  private final DatabaseModule module;

  private final Provider<DatabaseProvider> databaseProvider;

  public DatabaseModule_ProvideNotificationDaoFactory(DatabaseModule module,
      Provider<DatabaseProvider> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationDao get() {
    // Each call asks the database provider again and repeats the module call, because no DAO is
    // kept by this factory.
    return provideNotificationDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideNotificationDaoFactory create(DatabaseModule module,
      Provider<DatabaseProvider> databaseProvider) {
    return new DatabaseModule_ProvideNotificationDaoFactory(module, databaseProvider);
  }

  public static NotificationDao provideNotificationDao(DatabaseModule instance,
      DatabaseProvider databaseProvider) {
    // A null DAO from the module becomes a NullPointerException rather than a null dependency.
    return Preconditions.checkNotNull(instance.provideNotificationDao(databaseProvider));
  }
}
