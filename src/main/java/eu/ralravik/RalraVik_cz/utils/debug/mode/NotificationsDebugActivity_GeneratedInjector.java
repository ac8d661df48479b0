package eu.ralravik.RalraVik_cz.utils.debug.mode;

/**
 * Implemented by the Hilt component. Hilt_NotificationsDebugActivity casts its component to this
 * type to inject the NotificationsDebugActivity.
 */
public interface NotificationsDebugActivity_GeneratedInjector {
  void injectNotificationsDebugActivity(NotificationsDebugActivity notificationsDebugActivity);
}
