/*
 * Connects the text-to-speech audio type dropdown to settings, analytics and a list dialog. The
 * observer is registered before the stored type is selected, so that initial value follows the
 * same path as later choices: the dropdown shows the translated text, the id is written to
 * settings and the analytics property is set. A click shows the dialog passed in.
 */
package eu.ralravik.RalraVik_cz.components.dropdown

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.utils.settings.Settings
import eu.ralravik.RalraVik_cz.view.settings.textToSpeech.DropdownView
import eu.ralravik.core.translate.Translate
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragment
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragmentFactory
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.notification.notificationTTS.TextToSpeechAudioType

class TTSDropdownFillerImpl(
    private val analytics: Analytics,
    private val translate: Translate
) : TTSDropdownFiller {
    override fun fillDropdownBehavior(
        dropdownViewModel: DropdownViewModel<TextToSpeechAudioType>,
        lifecycleOwner: LifecycleOwner,
        settings: Settings,
        dropdown: DropdownView,
        dialogFragmentFactory: ListViewDialogFragmentFactory,
        dialogListener: ListViewDialogFragment.ListViewDialogStateListener<TextToSpeechAudioType>,
        showDialog: (DialogFragment) -> Unit,
        dialogFragment: DialogFragment
    ) {
        // The observer is bound to lifecycleOwner, so it only runs while that owner is active and
        // is removed when the owner is destroyed.
        dropdownViewModel.selected.observe(lifecycleOwner) {
            dropdown.setSelection(translate.get(it.displayTextResId))

            settings.setInt(Settings.Keys.TEXT_TO_SPEECH_TYPE, it.id)
            analytics.setProperty("tts_audio_type", it.analyticsTTSAudioType.name)
        }
        // Loads the saved id through getByIdOrDefault, so a missing or unknown id still selects a
        // valid type.
        dropdownViewModel.select(
            TextToSpeechAudioType.getByIdOrDefault(settings.getInt(Settings.Keys.TEXT_TO_SPEECH_TYPE))
        )

        // Shows the same dialogFragment instance on every click; dialogListener is not used here.
        dropdown.setOnClickListener {
            showDialog(dialogFragment)
        }

        dropdown.setLabelText(translate.get(R.string.PHP_TRANS_TEXT_TO_SPEECH_AUDIO_OUTPUT))
    }
}
