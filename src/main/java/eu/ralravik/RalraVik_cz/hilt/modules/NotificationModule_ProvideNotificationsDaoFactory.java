/*
 * Supplies the NotificationsDao by asking NotificationModule to derive it from a
 * NotificationDatabase, which is resolved on each get. It is the first link of a chain shown in
 * this package: the DAO feeds the StorageEventData factory, whose result feeds the
 * NotificationsDebug and NotificationProcessor factories.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.notification.NotificationDatabase;
import eu.ralravik.notification.database.NotificationsDao;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationModule_ProvideNotificationsDaoFactory implements Factory<NotificationsDao> {
  private final NotificationModule module;

  private final Provider<NotificationDatabase> dbProvider;

  public NotificationModule_ProvideNotificationsDaoFactory(NotificationModule module,
      Provider<NotificationDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationsDao get() {
    return provideNotificationsDao(module, dbProvider.get());
  }

  public static NotificationModule_ProvideNotificationsDaoFactory create(NotificationModule module,
      Provider<NotificationDatabase> dbProvider) {
    return new NotificationModule_ProvideNotificationsDaoFactory(module, dbProvider);
  }

  public static NotificationsDao provideNotificationsDao(NotificationModule instance,
      NotificationDatabase db) {
    // A null DAO from the module throws here instead of reaching StorageEventData.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsDao(db));
  }
}
