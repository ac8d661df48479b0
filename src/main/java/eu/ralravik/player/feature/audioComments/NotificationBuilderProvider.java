/*
 * Supplies a NotificationCompat.Builder for a Context and a notification group key.
 */
package eu.ralravik.player.feature.audioComments;

import android.content.Context;

import androidx.core.app.NotificationCompat;

public interface NotificationBuilderProvider {

    NotificationCompat.Builder get(
            Context context,
            String groupKey
    );

}
