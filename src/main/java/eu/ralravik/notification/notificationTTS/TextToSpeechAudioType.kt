/*
 * Lists where spoken notifications can play, mapping each fixed numeric id to a display string
 * resource and an analytics value; the companion turns stored ids back into entries.
 */
package eu.ralravik.notification.notificationTTS

import eu.ralravik.multiplatform.core.analytics.AnalyticsProperty
import eu.ralravik.notification.R

enum class TextToSpeechAudioType(
    val id: Int,
    val displayTextResId: Int,
    val analyticsTTSAudioType: AnalyticsProperty.TTSAudioType
) {

    HEADSET(0, R.string.PHP_TRANS_TEXT_TO_SPEECH_HEADSET, AnalyticsProperty.TTSAudioType.headset),
    SPEAKER(
        1,
        R.string.PHP_TRANS_TEXT_TO_SPEECH_PHONE_SPEAKER_ONLY,
        AnalyticsProperty.TTSAudioType.speaker
    ),
    ALL(2, R.string.PHP_TRANS_TEXT_TO_SPEECH_BOTH, AnalyticsProperty.TTSAudioType.all);

    companion object {
        /**
         * Unknown ids fall back to HEADSET, so 7 gives HEADSET while 1 gives SPEAKER.
         */
        fun getByIdOrDefault(id: Int): TextToSpeechAudioType {
            return values().find { it.id == id } ?: getDefault()
        }

        /**
         * Unlike getByIdOrDefault, this returns null when no entry has the id.
         */
        fun getByIdent(id: Int): TextToSpeechAudioType? {
            return keysByIdent[id]
        }

        fun getDefault(): TextToSpeechAudioType {
            return HEADSET
        }

        private val keysByIdent = values().associateBy { it.id }
    }
}
