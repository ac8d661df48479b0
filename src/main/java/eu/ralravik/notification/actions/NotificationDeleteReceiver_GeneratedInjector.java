/*
 * Implemented by the component; Hilt_NotificationDeleteReceiver calls it to inject a receiver.
 */
package eu.ralravik.notification.actions;

public interface NotificationDeleteReceiver_GeneratedInjector {
  void injectNotificationDeleteReceiver(NotificationDeleteReceiver notificationDeleteReceiver);
}
