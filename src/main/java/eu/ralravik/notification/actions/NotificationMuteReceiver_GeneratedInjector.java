package eu.ralravik.notification.actions;

/**
 * Implemented by the component; Hilt_NotificationMuteReceiver calls it to inject a receiver.
 */
public interface NotificationMuteReceiver_GeneratedInjector {
  void injectNotificationMuteReceiver(NotificationMuteReceiver notificationMuteReceiver);
}
