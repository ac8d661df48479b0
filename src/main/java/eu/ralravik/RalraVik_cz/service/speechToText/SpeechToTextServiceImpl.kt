/*
 * Launches the system speech recognizer through intentManager and passes the first recognized
 * phrase to the callback from the latest recognizeSpeech call. The result arrives later through
 * onActivityResultHandler, so the host must forward its activity results there. Only request code
 * 100 with RESULT_OK and non-null data is handled. Availability is checked lazily and cached.
 */
package eu.ralravik.RalraVik_cz.service.speechToText

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer

import java.util.Locale

class SpeechToTextServiceImpl(
    private val intentManager: SpeechToTextService.IntentManager,
    contextGetter: () -> Context
) : SpeechToTextService {

    override fun onActivityResultHandler(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQ_CODE_SPEECH_INPUT && resultCode == Activity.RESULT_OK && data != null) {
            val results: List<String>? = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // A missing or empty result list is ignored, and only the first entry is delivered.
            if (!results.isNullOrEmpty()) {
                onNewText?.onNewText(results[0])
            }
        }
    }

    private var onNewText: SpeechToTextService.OnNewText? = null
    /**
     * contextGetter is invoked only on the first isAvailable call, and the result is kept for the
     * lifetime of the instance.
     */
    private val isAvailableLazy = lazy {
        SpeechRecognizer.isRecognitionAvailable(contextGetter.invoke())
    }

    override fun recognizeSpeech(
        onNewText: SpeechToTextService.OnNewText,
        onActivityNotFoundException: Runnable?
    ) {
        // The callback is stored before posting so the later result can reach it; each call
        // replaces the previous callback.
        this.onNewText = onNewText

        val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        // The recognition language is the device default locale, given as a language tag.
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        try {
            intentManager.postIntent(speechRecognizerIntent, REQ_CODE_SPEECH_INPUT)
        } catch (e: ActivityNotFoundException) {
            // If no activity handles the intent, the caller's runnable runs, if one was given.
            onActivityNotFoundException?.run()
        }
    }

    override fun isAvailable() = isAvailableLazy.value

    companion object {
        private const val REQ_CODE_SPEECH_INPUT = 100
    }
}
