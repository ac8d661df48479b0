/*
 * Builds a NotificationIdProvider from a NotificationDao. The DAO is taken from a provider on each
 * get() and passed, together with the stored module, to
 * DatabaseModule.provideNotificationIdProvider.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import dagger.internal.Factory;

import eu.ralravik.RalraVik_cz.db.NotificationDao;
import eu.ralravik.RalraVik_cz.push.NotificationIdProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideNotificationIdProviderFactory implements Factory<NotificationIdProvider> {
  private final DatabaseModule module;

  private final Provider<NotificationDao> daoProvider;

  public DatabaseModule_ProvideNotificationIdProviderFactory(DatabaseModule module,
      Provider<NotificationDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public NotificationIdProvider get() {
    // The DAO is requested only at this point, so creating the factory does not create a DAO.
    // Every get() repeats the lookup and the module call.
    return provideNotificationIdProvider(module, daoProvider.get());
  }

  public static DatabaseModule_ProvideNotificationIdProviderFactory create(DatabaseModule module,
      Provider<NotificationDao> daoProvider) {
    return new DatabaseModule_ProvideNotificationIdProviderFactory(module, daoProvider);
  }

  public static NotificationIdProvider provideNotificationIdProvider(DatabaseModule instance,
      NotificationDao dao) {
    // A null NotificationIdProvider from the module raises a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideNotificationIdProvider(dao));
  }
}
