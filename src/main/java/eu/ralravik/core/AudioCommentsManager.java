/*
 * Contract for playing an audio commentary from a URL for an event, with notification text and
 * title. It covers stopping playback, querying what is playing and exposing the data to observers.
 * It also supplies the notification channel, icons, labels and pending intents used around
 * playback.
 */
package eu.ralravik.core;

import android.app.PendingIntent;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.z_2;

import eu.ralravik.multiplatform.ui.detail.header.streamButton.audioComments.AudioCommentsData;

import kotlinx.coroutines.flow.g_2;

public interface AudioCommentsManager {
    void play(String audioCommentUrl, String eventId, String notificationText, String notificationTitle);
    void stop();
    /**
     * Overload taking the event id that is playing.
     */
    void stop(String eventPlaying);
    void eraseAudioCommentData();
    g_2<AudioCommentsData> getAudioCommentsFlow();
    boolean isPlaying();
    /**
     * Overload that checks playback for a single event id.
     */
    boolean isPlaying(String eventId);
    String getAudioCommentUrl();
    String getEventPlaying();
    String getNotificationText();
    String getNotificationTitle();
    String getStopAudioCommentText();
    public void observeDataChanges(z_2 lifecycleOwner,
                                   j0_2<? super AudioCommentsData> observer);
    int getNotificationIcon();
    int getNotificationBadgeIcon();
    int getStopAudioCommentIcon();
    String getAudioCommentsNotificationChannel();
    String getStopAudioCommentsActionName();
    /**
     * The detail id is a parameter when building the intent fired by tapping the notification.
     */
    PendingIntent getOnClickNotificationIntent(long detailId);
    PendingIntent getOnStopAudioCommentIntent();
}
