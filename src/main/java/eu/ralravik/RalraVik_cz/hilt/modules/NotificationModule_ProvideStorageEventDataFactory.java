/*
 * Supplies StorageEventData by resolving a NotificationsDao and handing it to
 * NotificationModule.provideStorageEventData. create stores the module and the provider, and get
 * resolves the DAO and delegates. The result is an input to both the NotificationsDebug and the
 * NotificationProcessor factories.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.notification.dataCustom.StorageEventData;
import eu.ralravik.notification.database.NotificationsDao;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationModule_ProvideStorageEventDataFactory implements Factory<StorageEventData> {
  private final NotificationModule module;

  private final Provider<NotificationsDao> notificationsDaoProvider;

  public NotificationModule_ProvideStorageEventDataFactory(NotificationModule module,
      Provider<NotificationsDao> notificationsDaoProvider) {
    this.module = module;
    this.notificationsDaoProvider = notificationsDaoProvider;
  }

  @Override
  public StorageEventData get() {
    // A new DAO lookup happens on every get, since this class keeps no instance of its own.
    return provideStorageEventData(module, notificationsDaoProvider.get());
  }

  public static NotificationModule_ProvideStorageEventDataFactory create(
      NotificationModule module, Provider<NotificationsDao> notificationsDaoProvider) {
    return new NotificationModule_ProvideStorageEventDataFactory(module, notificationsDaoProvider);
  }

  public static StorageEventData provideStorageEventData(NotificationModule instance,
      NotificationsDao notificationsDao) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStorageEventData(notificationsDao));
  }
}
