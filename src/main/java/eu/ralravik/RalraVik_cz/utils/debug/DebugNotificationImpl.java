/*
 * Posts and removes one ongoing, low-importance notification; tapping it broadcasts an intent to
 * DebugSendIntentReceiver. The constructor registers the channel, and show relies on that channel
 * id on API 26 and later. show and hide address the notification through the same fixed tag and id
 * pair, so hide cancels exactly what show posted, and a repeated show replaces it rather than
 * adding another.
 */
package eu.ralravik.RalraVik_cz.utils.debug;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.notification.actions.PendingIntentFactory;

/**
 * Shows a notification that sends debug info when tapped.
 */
public final class DebugNotificationImpl implements DebugNotification {
    /**
     * Together with NOTIFICATION_TAG this id names the notification, so show and hide must keep
     * using the same pair.
     */
    private static final int NOTIFICATION_ID = 1;
    private static final String NOTIFICATION_TAG = "DEBUG_INFO_NOTIFICATION";
    private final Context context;

    public DebugNotificationImpl(Context context) {
        this.context = context;
        createNotificationChannel(context);
    }

    private void createNotificationChannel(Context context) {
        // NotificationChannel is available only on API 26+
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        CharSequence name = "Debug notification";
        int importance = NotificationManager.IMPORTANCE_LOW;
        // This id must match the one passed to the builder in show. On API 26 and later the system
        // does not display a notification whose channel was never created.
        String channelId = "ralravik-debug-channel-id";
        NotificationChannel channel = new NotificationChannel(channelId, name, importance);

        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public void show() {
        PendingIntent pendingIntent = PendingIntentFactory.INSTANCE.createBroadcast(context, 0, getNotificationIntent());
        // Being ongoing, the notification cannot be swiped away by the user, so calling hide is
        // how it gets removed.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "ralravik-debug-channel-id")
            .setSmallIcon(R.drawable.ic_notification_icon_small)
            .setColor(ContextCompat.getColor(context, R.color.notification_icon_color))
            .setContentTitle("Click to send debug info")
            .setContentIntent(pendingIntent)
            .setOngoing(true);
        final NotificationManager notificationManager = getNotificationManager(context);
        notificationManager.notify(NOTIFICATION_TAG, NOTIFICATION_ID, builder.build());
    }

    private Intent getNotificationIntent() {
        return new Intent(context, DebugSendIntentReceiver.class);
    }

    private NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void hide() {
        getNotificationManager(context).cancel(NOTIFICATION_TAG, NOTIFICATION_ID);
    }
}
