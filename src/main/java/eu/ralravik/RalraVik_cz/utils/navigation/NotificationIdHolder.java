/*
 * Contract for reading a pending push notification from an Intent, exposing the last ids as longs,
 * and saving or restoring that state through a Bundle.
 */
package eu.ralravik.RalraVik_cz.utils.navigation;

import android.content.Intent;
import android.os.Bundle;

import java.util.Set;

public interface NotificationIdHolder {
    boolean hasPendingPushNotification(Intent intent);

    void setPendingPushNotificationId(Intent intent);

    Set<Long> getLastNotificationIds();

    void onRestoreInstanceState(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);
}
