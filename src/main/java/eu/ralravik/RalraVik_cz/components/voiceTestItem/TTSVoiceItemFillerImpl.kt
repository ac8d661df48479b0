/*
 * Sets up a text-to-speech test button: its label is a translated string, and a click speaks a
 * translated sample sentence through the given player, then opens the testing dialog with the
 * settings view's switch.
 */
package eu.ralravik.RalraVik_cz.components.voiceTestItem

import android.content.Context
import android.widget.Button
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.push.notificationTTS.TTSTestingSpeakDialog
import eu.ralravik.RalraVik_cz.view.settings.TextToSpeechNotificationsView
import eu.ralravik.core.translate.Translate
import eu.ralravik.notification.notificationTTS.TTSPlayer

class TTSVoiceItemFillerImpl(
    private val ttsTestingSpeakDialog: TTSTestingSpeakDialog,
    private val translate: Translate
): TTSVoiceItemFiller {

    override fun fillVoiceItemBehavior(
        voiceItem: Button,
        ttsPlayer: TTSPlayer,
        context: Context,
        textToSpeechSwitch: TextToSpeechNotificationsView
    ) {
        voiceItem.text = translate.get(R.string.PHP_TRANS_TEXT_TO_SPEECH_TEST_ITEM_TITLE)

        voiceItem.setOnClickListener {
            // Both callbacks passed to speak are empty, so nothing here reacts to what the player
            // reports.
            ttsPlayer.speak(translate.get(R.string.PHP_TRANS_TEXT_TO_SPEECH_SPEAKING_SENTENCE_TTS), {},{})
            ttsTestingSpeakDialog.testingSpeakDialog(context, textToSpeechSwitch.switch, false)
        }
    }
}
