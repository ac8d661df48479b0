package eu.ralravik.RalraVik_cz.utils.debug.mode;

import ch.a_2;

import eu.ralravik.RalraVik_cz.push.notificationsDebug.NotificationsDebug;

/**
 * Writes the NotificationsDebug field straight into the activity, so that field must stay
 * non-private.
 */
public final class NotificationsDebugActivity_MembersInjector implements a_2<NotificationsDebugActivity> {
  private final xi.a_2<NotificationsDebug> notificationsDebugProvider;

  public NotificationsDebugActivity_MembersInjector(
      xi.a_2<NotificationsDebug> notificationsDebugProvider) {
    this.notificationsDebugProvider = notificationsDebugProvider;
  }

  public static a_2<NotificationsDebugActivity> create(
      xi.a_2<NotificationsDebug> notificationsDebugProvider) {
    return new NotificationsDebugActivity_MembersInjector(notificationsDebugProvider);
  }

  /**
   * Asks the provider on every call, so each injected instance gets whatever the provider returns
   * at that moment.
   */
  @Override
  public void injectMembers(NotificationsDebugActivity instance) {
    injectNotificationsDebug(instance, notificationsDebugProvider.get());
  }

  public static void injectNotificationsDebug(NotificationsDebugActivity instance,
      NotificationsDebug notificationsDebug) {
    instance.notificationsDebug = notificationsDebug;
  }
}
