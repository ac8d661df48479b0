/*
 * Gives text-to-speech playback media-stream audio attributes and a progress listener that takes
 * transient, duckable audio focus when an utterance starts and releases it when the utterance
 * finishes or fails. The builder factories and the SDK version provider are constructor parameters
 * with platform defaults, so the API branch and the builders can be replaced. On API 26 and up,
 * one AudioFocusRequest built per listener is used for both request and abandon. Below that, one
 * change listener fills the same role. Focus changes reported by the system are ignored.
 */
package eu.ralravik.notification.notificationTTS

import android.annotation.SuppressLint
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.speech.tts.UtteranceProgressListener

@SuppressLint("NewApi")
class AudioFocusResolverImpl(
    private val audioManager: AudioManager,
    private val audioAttributesBuilderFactory: () -> AudioAttributes.Builder = { AudioAttributes.Builder() },
    private val audioFocusRequestBuilderFactory: (Int) -> AudioFocusRequest.Builder = { AudioFocusRequest.Builder(it) },
    private val buildVersionProvider: () -> Int = { Build.VERSION.SDK_INT }
) : AudioFocusResolver {

    override fun getStreamType(): Int = AudioManager.STREAM_MUSIC

    // Transient focus that allows ducking lets other audio keep playing at lower volume while
    // speech runs.
    private val audioFocus: Int = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK

    override fun getAudioAttributes(): AudioAttributes {
        // Uses the same legacy stream as getStreamType, so the attributes and the pre-26 focus
        // request refer to the same stream.
        val audioAttributesBuilder = audioAttributesBuilderFactory().setLegacyStreamType(getStreamType())
        return audioAttributesBuilder.build()
    }

    @SuppressLint("NewApi")
    override fun getUtteranceProgressListener(): UtteranceProgressListener {
        return if (buildVersionProvider() >= Build.VERSION_CODES.O) {
            // Built once per getUtteranceProgressListener call and captured by all three
            // callbacks, so abandon receives the exact object that was requested.
            val audioFocusRequest = audioFocusRequestBuilderFactory(audioFocus)
                .setAudioAttributes(getAudioAttributes())
                .build()

            object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String) {
                    audioManager.requestAudioFocus(audioFocusRequest)
                }

                override fun onDone(utteranceId: String) {
                    audioManager.abandonAudioFocusRequest(audioFocusRequest)
                }

                override fun onError(utteranceId: String) {
                    audioManager.abandonAudioFocusRequest(audioFocusRequest)
                }
            }
        } else {
            // The empty lambda discards focus-loss notices. The one instance is shared so
            // abandonAudioFocus matches the earlier request.
            val audioFocusChangeListener =
                AudioManager.OnAudioFocusChangeListener { }

            object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String) {
                    audioManager.requestAudioFocus(audioFocusChangeListener, streamType, audioFocus)
                }

                override fun onDone(utteranceId: String) {
                    audioManager.abandonAudioFocus(audioFocusChangeListener)
                }

                override fun onError(utteranceId: String) {
                    audioManager.abandonAudioFocus(audioFocusChangeListener)
                }
            }
        }
    }
}
