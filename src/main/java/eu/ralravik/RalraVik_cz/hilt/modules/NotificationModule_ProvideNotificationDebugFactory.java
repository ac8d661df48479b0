/*
 * Builds a NotificationsDebug for Dagger by resolving a Context, a NotificationProcessor and a
 * StorageEventData from their providers and handing them to
 * NotificationModule.provideNotificationDebug. The container calls create once with the module and
 * the providers, then calls get whenever it needs an instance. get delegates to the static
 * provideNotificationDebug, so both paths apply the same null check, and no instance is kept
 * between calls.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import android.content.Context;

import eu.ralravik.RalraVik_cz.push.notificationsDebug.NotificationsDebug;
import eu.ralravik.notification.dataCustom.StorageEventData;
import eu.ralravik.notification.handler.NotificationProcessor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationModule_ProvideNotificationDebugFactory implements Factory<NotificationsDebug> {
  /**
   * Module instance whose provideNotificationDebug does the construction; it is held here because
   * that is an instance method.
   */
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationProcessor> notificationProcessorProvider;

  private final Provider<StorageEventData> storageEventDataProvider;

  public NotificationModule_ProvideNotificationDebugFactory(NotificationModule module,
      Provider<Context> contextProvider,
      Provider<NotificationProcessor> notificationProcessorProvider,
      Provider<StorageEventData> storageEventDataProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationProcessorProvider = notificationProcessorProvider;
    this.storageEventDataProvider = storageEventDataProvider;
  }

  @Override
  public NotificationsDebug get() {
    // Arguments are evaluated left to right, so the context is resolved first, then the processor,
    // then the storage data. A provider that throws stops the build before the module is called.
    return provideNotificationDebug(module, contextProvider.get(), notificationProcessorProvider.get(), storageEventDataProvider.get());
  }

  public static NotificationModule_ProvideNotificationDebugFactory create(
      NotificationModule module, Provider<Context> contextProvider,
      Provider<NotificationProcessor> notificationProcessorProvider,
      Provider<StorageEventData> storageEventDataProvider) {
    return new NotificationModule_ProvideNotificationDebugFactory(module, contextProvider, notificationProcessorProvider, storageEventDataProvider);
  }

  /**
   * Static, so callers that already hold the resolved objects can build one without a factory. The
   * module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static NotificationsDebug provideNotificationDebug(NotificationModule instance,
      Context context, NotificationProcessor notificationProcessor,
      StorageEventData storageEventData) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDebug(context, notificationProcessor, storageEventData));
  }
}
