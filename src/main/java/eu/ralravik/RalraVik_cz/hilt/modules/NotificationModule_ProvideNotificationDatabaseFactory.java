package eu.ralravik.RalraVik_cz.hilt.modules;

import android.content.Context;

import eu.ralravik.notification.NotificationDatabase;

import nh.b_2;

import xi.a_2;

/**
 * Builds the NotificationDatabase through NotificationModule from the bound Context.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationModule_ProvideNotificationDatabaseFactory implements a_2<NotificationDatabase> {
  private final NotificationModule module;

  private final a_2<Context> contextProvider;

  public NotificationModule_ProvideNotificationDatabaseFactory(NotificationModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationDatabase get() {
    // Each call invokes provideNotificationDatabase again. Any single shared database must come
    // from a wrapper around this factory.
    return provideNotificationDatabase(module, contextProvider.get());
  }

  public static NotificationModule_ProvideNotificationDatabaseFactory create(
      NotificationModule module, a_2<Context> contextProvider) {
    return new NotificationModule_ProvideNotificationDatabaseFactory(module, contextProvider);
  }

  public static NotificationDatabase provideNotificationDatabase(NotificationModule instance,
      Context context) {
    return b_2.c(instance.provideNotificationDatabase(context));
  }
}
