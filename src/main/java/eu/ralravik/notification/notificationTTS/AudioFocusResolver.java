/*
 * Supplies a stream type, audio attributes and an utterance progress listener for speech playback.
 */
package eu.ralravik.notification.notificationTTS;

import android.media.AudioAttributes;
import android.speech.tts.UtteranceProgressListener;

public interface AudioFocusResolver {
    int getStreamType();

    AudioAttributes getAudioAttributes();

    UtteranceProgressListener getUtteranceProgressListener();
}
