/*
 * Supplies a NotificationChannelFactory from NotificationModule, taking no injected inputs. get
 * calls the static provideNotificationChannelFactory, which invokes the module and throws
 * NullPointerException if it returns null.
 */
package eu.ralravik.RalraVik_cz.hilt.modules;

import eu.ralravik.notification.channel.NotificationChannelFactory;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationModule_ProvideNotificationChannelFactoryFactory implements Factory<NotificationChannelFactory> {
  // Sole field. It is held for the lifetime of this factory and passed to the static method on
  // every get call, which asks the module again each time.
  private final NotificationModule module;

  public NotificationModule_ProvideNotificationChannelFactoryFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public NotificationChannelFactory get() {
    return provideNotificationChannelFactory(module);
  }

  public static NotificationModule_ProvideNotificationChannelFactoryFactory create(
      NotificationModule module) {
    return new NotificationModule_ProvideNotificationChannelFactoryFactory(module);
  }

  public static NotificationChannelFactory provideNotificationChannelFactory(
      NotificationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationChannelFactory());
  }
}
