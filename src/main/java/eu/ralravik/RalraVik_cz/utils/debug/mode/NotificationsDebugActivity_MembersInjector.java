/*
 * Sets the notificationsDebug field of a NotificationsDebugActivity from a provider. Each call to
 * injectMembers fetches a value from the provider and passes it to the static setter, which other
 * code can also call directly.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;
import javax.inject.Provider;

import eu.ralravik.RalraVik_cz.push.notificationsDebug.NotificationsDebug;

public final class NotificationsDebugActivity_MembersInjector implements MembersInjector<NotificationsDebugActivity> {
  private final Provider<NotificationsDebug> notificationsDebugProvider;

  public NotificationsDebugActivity_MembersInjector(
      Provider<NotificationsDebug> notificationsDebugProvider) {
    this.notificationsDebugProvider = notificationsDebugProvider;
  }

  public static MembersInjector<NotificationsDebugActivity> create(
      Provider<NotificationsDebug> notificationsDebugProvider) {
    return new NotificationsDebugActivity_MembersInjector(notificationsDebugProvider);
  }

  @Override
  public void injectMembers(NotificationsDebugActivity instance) {
    injectNotificationsDebug(instance, notificationsDebugProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and in this package.
   */
  @InjectedFieldSignature("eu.ralravik.RalraVik_cz.utils.debug.mode.NotificationsDebugActivity.notificationsDebug")
  public static void injectNotificationsDebug(NotificationsDebugActivity instance,
      NotificationsDebug notificationsDebug) {
    instance.notificationsDebug = notificationsDebug;
  }
}
