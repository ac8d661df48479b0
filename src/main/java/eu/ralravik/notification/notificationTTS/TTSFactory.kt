/*
 * Creates a TextToSpeech engine for the given context, pinned to the Google speech engine package,
 * and reports readiness through the listener.
 */
package eu.ralravik.notification.notificationTTS

import android.content.Context
import android.speech.tts.TextToSpeech

class TTSFactory(private val context: Context) {
    fun make(onInitListener: TextToSpeech.OnInitListener): TextToSpeech {
        return TextToSpeech(context, onInitListener, "com.google.android.tts")
    }
}
