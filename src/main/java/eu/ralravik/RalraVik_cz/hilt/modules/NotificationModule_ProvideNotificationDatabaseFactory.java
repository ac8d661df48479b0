/*
 * Creates a NotificationDatabase from an Android Context through NotificationModule. get resolves
 * the context and forwards it to the static provideNotificationDatabase, which calls the module
 * and throws NullPointerException on null. This class keeps no database instance, so each get call
 * runs the module method again and returns whatever it yields then.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import android.content.Context;

import eu.ralravik.notification.NotificationDatabase;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationModule_ProvideNotificationDatabaseFactory implements Factory<NotificationDatabase> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  public NotificationModule_ProvideNotificationDatabaseFactory(NotificationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationDatabase get() {
    return provideNotificationDatabase(module, contextProvider.get());
  }

  public static NotificationModule_ProvideNotificationDatabaseFactory create(
      NotificationModule module, Provider<Context> contextProvider) {
    return new NotificationModule_ProvideNotificationDatabaseFactory(module, contextProvider);
  }

  // Static entry for callers that already hold a Context; it keeps the same null check.
  public static NotificationDatabase provideNotificationDatabase(NotificationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDatabase(context));
  }
}
