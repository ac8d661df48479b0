package eu.ralravik.notification.database;

import xi.a_2;

public final class NotificationDatabaseCleaner_Factory implements a_2 {
  private final a_2<NotificationsDao> notificationsDaoProvider;

  public NotificationDatabaseCleaner_Factory(a_2<NotificationsDao> notificationsDaoProvider) {
    this.notificationsDaoProvider = notificationsDaoProvider;
  }

  @Override
  public NotificationDatabaseCleaner get() {
    // Builds a new cleaner on every call and fetches the DAO from its provider each time; nothing
    // is cached here.
    return newInstance(notificationsDaoProvider.get());
  }

  public static NotificationDatabaseCleaner_Factory create(
      a_2<NotificationsDao> notificationsDaoProvider) {
    return new NotificationDatabaseCleaner_Factory(notificationsDaoProvider);
  }

  public static NotificationDatabaseCleaner newInstance(NotificationsDao notificationsDao) {
    return new NotificationDatabaseCleaner(notificationsDao);
  }
}
