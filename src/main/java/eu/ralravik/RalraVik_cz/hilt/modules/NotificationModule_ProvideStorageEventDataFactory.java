package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.notification.dataCustom.StorageEventData;
import eu.ralravik.notification.database.NotificationsDao;

import nh.b_2;

import xi.a_2;

/**
 * Supplies StorageEventData built on a NotificationsDao. Both the processor factory and the debug
 * factory request StorageEventData. Whether they see the same instance depends on the provider
 * wired in, not on this class.
 */
public final class NotificationModule_ProvideStorageEventDataFactory implements a_2<StorageEventData> {
  private final NotificationModule module;

  private final a_2<NotificationsDao> notificationsDaoProvider;

  public NotificationModule_ProvideStorageEventDataFactory(NotificationModule module,
      a_2<NotificationsDao> notificationsDaoProvider) {
    this.module = module;
    this.notificationsDaoProvider = notificationsDaoProvider;
  }

  @Override
  public StorageEventData get() {
    // Makes a fresh DAO request and module call each time; nothing is kept between calls.
    return provideStorageEventData(module, notificationsDaoProvider.get());
  }

  public static NotificationModule_ProvideStorageEventDataFactory create(
      NotificationModule module, a_2<NotificationsDao> notificationsDaoProvider) {
    return new NotificationModule_ProvideStorageEventDataFactory(module, notificationsDaoProvider);
  }

  public static StorageEventData provideStorageEventData(NotificationModule instance,
      NotificationsDao notificationsDao) {
    return b_2.c(instance.provideStorageEventData(notificationsDao));
  }
}
