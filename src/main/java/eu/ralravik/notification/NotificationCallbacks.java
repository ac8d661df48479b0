/*
 * Contract for muting an event for a number of hours and for building the notification action that
 * triggers the mute.
 */
package eu.ralravik.notification;

import eu.ralravik.notification.notifier.NotificationDataAction;

public interface NotificationCallbacks {

    void muteEvent(String packageName, int sportLogoResId, int mutePeriodInHours);

    NotificationDataAction createMuteAction(String shareText);

}
