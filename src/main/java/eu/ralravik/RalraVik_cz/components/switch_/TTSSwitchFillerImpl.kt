/*
 * Connects the text-to-speech settings switch to its view model, the stored setting, analytics and
 * a spoken test. The view model's checked LiveData drives the other controls: each value it emits
 * sets the dropdown, the voice button, the switch, the stored flag and an analytics property.
 * Switching on shows a test dialog and speaks a sample sentence. Setup order matters: the observer
 * is attached first, then the view model is seeded from settings, and then the checked-change
 * listener is added.
 */
package eu.ralravik.RalraVik_cz.components.switch_

import android.content.Context
import android.widget.Button

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.push.notificationTTS.TTSTestingSpeakDialog
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.RalraVik_cz.view.settings.TextToSpeechNotificationsView
import eu.ralravik.RalraVik_cz.view.settings.textToSpeech.DropdownView
import eu.ralravik.core.translate.Translate
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.notification.notificationTTS.TTSPlayer

internal class TTSSwitchFillerImpl(
    private val ttsTestingSpeakDialog: TTSTestingSpeakDialog,
    private val analytics: Analytics,
    private val translate: Translate,
) : TTSSwitchFiller {
    override fun fillSwitchBehavior(
        textToSpeechSwitch: TextToSpeechNotificationsView,
        switchItemViewModel: SwitchItemViewModel,
        lifecycleOwner: LifecycleOwner,
        settings: Settings,
        ttsPlayer: TTSPlayer,
        context: Context,
        dropdown: DropdownView,
        voiceItem: Button,
    ) {
        // LiveData delivers values only while lifecycleOwner is at least started, and it replays
        // the latest value when that state is reached.
        switchItemViewModel.checked.observe(
            lifecycleOwner,
            Observer {
                dropdown.isEnabled = it
                textToSpeechSwitch.switch.isChecked = it
                settings.setBool(Settings.Keys.TEXT_TO_SPEECH, it)
                voiceItem.isEnabled = it
                analytics.setProperty("tts_enabled", it)
            }
        )
        textToSpeechSwitch.switch.setOnClickListener {
            // CompoundButton toggles before it calls the click listener, so this branch runs only
            // when the user turns the switch on.
            if (textToSpeechSwitch.switch.isChecked) {
                ttsTestingSpeakDialog.testingSpeakDialog(
                    context, textToSpeechSwitch.switch, true
                )
                // The first callback shows the not-working dialog and disables the whole switch
                // view. The second callback re-enables the voice button.
                ttsPlayer.speak(
                    translate.get(R.string.PHP_TRANS_TEXT_TO_SPEECH_SPEAKING_SENTENCE_TTS),
                    {
                        ttsTestingSpeakDialog.showTTSDoesNotWorkDialog(context)
                        textToSpeechSwitch.isEnabled = false
                    },
                    { voiceItem.isEnabled = true }
                )
            }
        }
        // Runs after the observer is attached, so the stored flag is pushed to the controls, the
        // settings and analytics straight away.
        switchItemViewModel.check(settings.getBool(Settings.Keys.TEXT_TO_SPEECH))
        textToSpeechSwitch.switch.setOnCheckedChangeListener { _, isChecked ->
            switchItemViewModel.check(isChecked)
        }
    }
}
