/*
 * Speaks messages through one lazily created TextToSpeech engine and queues messages that arrive
 * before it is ready. Before initialization, a message is queued and init creates at most one
 * engine per cycle, gathering every pending callback. When the engine's init listener fires, each
 * callback is resolved against the locale parsed from lang. On success the audio attributes and
 * focus listener are set and the queue is spoken. A failed init, an unusable language or a failed
 * speak resets needInit and isInitialized, so the next call shuts down the old engine and builds a
 * new one.
 */
package eu.ralravik.notification.notificationTTS

import android.speech.tts.TextToSpeech
import androidx.annotation.VisibleForTesting
import java.util.Locale

class TTSPlayerImpl(
    private val ttsFactory: TTSFactory,
    private val lang: String,
    private val audioFocusResolver: AudioFocusResolver,
) : TTSPlayer {

    private lateinit var tts: TextToSpeech
    private val localeTts: Locale
    private var isAvailable = false
    private var isInitialized = false
    private var waitingMessages: MutableList<String> = mutableListOf()
    private val waitingCallbacks: MutableList<InitializerCallback> = mutableListOf()

    /**
     * While true, the next init call builds a new engine; while false, callers only join the
     * pending callback list.
     */
    private var needInit: Boolean = true

    init {
        val lTts = lang.split("_")
        // lang must be a language and a country joined by an underscore, such as "de_AT" giving
        // Locale("de", "AT"). Without an underscore, lTts[1] is out of range and construction
        // throws.
        localeTts = Locale(lTts[0], lTts[1])
    }

    private fun firstInitAndSpeak(msg: String, callback: InitializerCallback) {
        if (!isInitialized) {
            waitingMessages.add(msg)
            init(callback)
        } else {
            speakTTS(msg)
        }
    }

    private fun init(callback: InitializerCallback) {
        // Only one engine is created per init cycle. needInit is set again only after a failed
        // speak call or a failed initialization.
        if (needInit.not()) {
            waitingCallbacks.add(callback)
            return
        }
        needInit = false
        waitingCallbacks.add(callback)
        // Shuts down any previous engine before replacing it, so only one engine is held at a
        // time.
        if (this::tts.isInitialized) tts.shutdown()
        tts = ttsFactory.make { i ->
            isInitialized = true
            // Works on a snapshot and empties the shared list first, so the next init cycle starts
            // with no leftover callbacks.
            val callbacks = waitingCallbacks.toList()
            waitingCallbacks.clear()
            for (c in callbacks) resolveCallback(c, i)
        }
    }

    private fun initAndSpeak(msg: String, onError: () -> Unit, onPlayStarted: () -> Unit) {
        firstInitAndSpeak(
            msg,
            object : InitializerCallback {
                override fun onSuccess() {
                    initLowerMusic()
                    // Every successful callback calls this, but the first one empties the queue,
                    // so later callbacks speak nothing extra.
                    speakWaitingMessages()
                    onPlayStarted.invoke()
                }

                override fun onError() {
                    onError.invoke()
                }
            })
    }

    @VisibleForTesting
    internal fun initLowerMusic() {
        tts.setAudioAttributes(audioFocusResolver.getAudioAttributes())
        tts.setOnUtteranceProgressListener(audioFocusResolver.getUtteranceProgressListener())
    }

    private fun resolveCallback(callback: InitializerCallback, i: Int) {
        // On failure, queued messages are dropped rather than kept for a retry.
        if (!this::tts.isInitialized || i != TextToSpeech.SUCCESS) {
            isInitialized = false
            needInit = true
            waitingMessages.clear()
            callback.onError()
            return
        }
        val result = tts.isLanguageAvailable(localeTts)
        when (result) {
            TextToSpeech.LANG_MISSING_DATA, TextToSpeech.LANG_NOT_SUPPORTED -> {
                isInitialized = false
                needInit = true
                waitingMessages.clear()
                callback.onError()
                return
            }
            // Only this branch sets the language and isAvailable, which speakTTS and stop both
            // require.
            TextToSpeech.LANG_AVAILABLE,
            TextToSpeech.LANG_COUNTRY_AVAILABLE,
            TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE -> {
                tts.language = localeTts
                isAvailable = true
                callback.onSuccess()
            }
        }
    }

    private fun speakTTS(msg: String) {
        if (!isAvailable) return
        tts.setPitch(1.10f)
        tts.setSpeechRate(1.10f)
        // QUEUE_ADD places the message after any speech already playing. The utterance id is empty
        // for every message.
        val result = tts.speak(msg, TextToSpeech.QUEUE_ADD, null, "")
        if (result != TextToSpeech.SUCCESS) {
            isInitialized = false
            needInit = true
        }
    }

    @VisibleForTesting
    internal fun speakWaitingMessages() {
        for (message: String in waitingMessages) {
            speakTTS(message)
        }
        waitingMessages.clear()
    }

    override fun speak(msg: String, onError: () -> Unit, onPlayStarted: () -> Unit) {
        initAndSpeak(msg, onError, onPlayStarted)

        // If the first attempt failed synchronously, for example speak returned an error on a
        // ready engine, needInit is now true. The second attempt then queues the message again and
        // starts a new engine.
        if (needInit) {
            initAndSpeak(msg, onError, onPlayStarted)
        }
    }

    override fun stop() {
        // Does nothing until a language has been accepted, since tts may not exist yet.
        if (!isAvailable) return

        tts.stop()
    }
}
