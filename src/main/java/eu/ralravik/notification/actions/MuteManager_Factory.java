/*
 * Dagger factory that builds a MuteManager around a NotificationCallbacks taken from the stored
 * provider. create wraps the provider, and each get builds a new MuteManager.
 */
package eu.ralravik.notification.actions;

import dagger.internal.Factory;
import eu.ralravik.notification.NotificationCallbacks;

import javax.inject.Provider;

public final class MuteManager_Factory implements Factory<MuteManager> {
  private final Provider<NotificationCallbacks> notificationCallbacksProvider;

  public MuteManager_Factory(Provider<NotificationCallbacks> notificationCallbacksProvider) {
    this.notificationCallbacksProvider = notificationCallbacksProvider;
  }

  @Override
  public MuteManager get() {
    // The callbacks are fetched on every call, so whether managers share one instance depends on
    // how that binding is scoped.
    return newInstance(notificationCallbacksProvider.get());
  }

  public static MuteManager_Factory create(
      Provider<NotificationCallbacks> notificationCallbacksProvider) {
    return new MuteManager_Factory(notificationCallbacksProvider);
  }

  public static MuteManager newInstance(NotificationCallbacks notificationCallbacks) {
    return new MuteManager(notificationCallbacks);
  }
}
