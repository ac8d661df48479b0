/*
 * Answers whether a given text-to-speech audio type may be played.
 */
package eu.ralravik.notification.notificationTTS;

public interface AudioTypeChecker {
    boolean canPlay(TextToSpeechAudioType audioType_);
}
