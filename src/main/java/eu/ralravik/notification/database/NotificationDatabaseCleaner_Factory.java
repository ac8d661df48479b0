/*
 * Builds a NotificationDatabaseCleaner for Dagger from a NotificationsDao held behind a Provider.
 * Each get() asks the provider for a DAO and passes it to newInstance, so every call constructs a
 * new cleaner.
 */
package eu.ralravik.notification.database;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationDatabaseCleaner_Factory implements Factory<NotificationDatabaseCleaner> {
  private final Provider<NotificationsDao> notificationsDaoProvider;

  public NotificationDatabaseCleaner_Factory(Provider<NotificationsDao> notificationsDaoProvider) {
    this.notificationsDaoProvider = notificationsDaoProvider;
  }

  @Override
  public NotificationDatabaseCleaner get() {
    return newInstance(notificationsDaoProvider.get());
  }

  public static NotificationDatabaseCleaner_Factory create(
      Provider<NotificationsDao> notificationsDaoProvider) {
    return new NotificationDatabaseCleaner_Factory(notificationsDaoProvider);
  }

  /**
   * Constructs a cleaner straight from a DAO the caller already has, without going through a
   * provider.
   */
  public static NotificationDatabaseCleaner newInstance(NotificationsDao notificationsDao) {
    return new NotificationDatabaseCleaner(notificationsDao);
  }
}
