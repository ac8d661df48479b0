package eu.ralravik.RalraVik_cz.components.dropdown;

import androidx.fragment.app.c_2;
import androidx.lifecycle.z_2;

import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.view.settings.textToSpeech.DropdownView;
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragment;
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragmentFactory;
import eu.ralravik.notification.notificationTTS.TextToSpeechAudioType;

import jj.l_2;

import yi.j0_2;

/**
 * Wires the text-to-speech audio type dropdown. Every collaborator arrives as a parameter, and
 * this interface stores none of them.
 */
public interface TTSDropdownFiller {

    void fillDropdownBehavior(
        DropdownViewModel<TextToSpeechAudioType> model,
        z_2 lifecycleOwner,
        Settings settings,
        DropdownView dropdownView,
        ListViewDialogFragmentFactory fragmentFactory,
        ListViewDialogFragment.ListViewDialogStateListener<TextToSpeechAudioType> listener,
        l_2<? super c_2, j0_2> showDialog,
        c_2 fragment
    );
}
